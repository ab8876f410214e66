/*
 * Builds the Compose Material sections of a coupon details screen: a card of label/value rows, a
 * date range card, a two-column grid of tappable buttons, validity dates, a bulleted terms list
 * and an image tile that switches layout when selected. Each composable handles a missing value
 * the same way: it still draws the text from toString(), which is the string "null" for a null
 * value, and passes true to shimmer for that element. DetailsRows draws its rows with LabeledText,
 * TermsAndConditions draws its bullets with BulletItem, and BriroNexGallery draws its cells with
 * ActionButton. Nothing here keeps state: every value and callback comes in as a parameter.
 */
package app.coupon.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import com.alveza.mhcpanel.feature_customers.R
import app.text.compose.gridItems
import components.shimmer

/**
 * Draws a bold header above a bordered, flat card that holds one LabeledText per inner list, with
 * a Divider between rows. Index 0 of each inner list is the label and index 1 is the value.
 * Because getOrNull is used, a shorter list is handled without error: listOf("Code") gives label
 * "Code" and a null value that shimmers. Elements after index 1 are ignored.
 */
@Composable
fun DetailsRows(
    modifier: Modifier,
    items: List<List<String?>>?
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            stringResource(R.string.customer_coupon_details_text),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, colorResource(R.color.grey_400_v2)),
            elevation = 0.dp
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Without items, rows of nulls are drawn as placeholders
                val rows = items ?: listOf(
                    listOf(null, null),
                    listOf(null, null),
                    listOf(null, null),
                    listOf(null, null),
                )
                // Each row gets horizontal padding of 16dp and vertical padding of 20dp, so the
                // Divider runs edge to edge while the text is inset.
                rows.forEach {
                    val t = it.getOrNull(0)
                    val subtitle = it.getOrNull(1)
                    LabeledText(
                        modifier = Modifier.fillMaxWidth().padding(16.dp, 20.dp),
                        title = t,
                        subtitle = subtitle
                    )
                    // The check uses content equality, not position. Any row equal to the last one
                    // gets no Divider after it. The four identical placeholder rows are all equal
                    // to the last one, so none of them gets a Divider.
                    if (rows.last() != it) {
                        Divider()
                    }
                }
            }
        }
    }
}

/**
 * Draws a header above a bordered card with the start date in bold subtitle1 and the end date
 * below it in caption style. Each date shimmers independently while it is null.
 */
@Composable
fun ActiveDuration(
    modifier: Modifier,
    startDate: String?,
    endDate: String?,
    isActive: Boolean,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            stringResource(R.string.customer_coupon_details_active_for),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, colorResource(R.color.grey_400_v2)),
            elevation = 0.dp
        ) {
            // The single Column has weight 1f, so it fills the Row's width, and the fillMaxWidth
            // texts inside it stretch with it.
            Row(Modifier.fillMaxWidth()) {
                Column(
                    Modifier.weight(1f).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        startDate.toString(),
                        modifier = Modifier.fillMaxWidth().shimmer(startDate == null),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.subtitle1
                    )
                    Text(
                        endDate.toString(),
                        modifier = Modifier.fillMaxWidth().shimmer(endDate == null),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * Draws a header above a grid of ActionButton cells, one per item, with columns set to 2 and 4dp
 * horizontal spacing passed to gridItems.
 */
@Composable
fun BriroNexGallery(
    modifier: Modifier,
    items: List<ListCustomerCouponPlansResponse.CustomerCouponPlan.BriroNex>,
    onItemClick: (String) -> Unit
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            stringResource(R.string.customer_coupon_details_tell_customers_about_this_coupon),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )

        Column(Modifier.fillMaxWidth()) {
            gridItems(
                items = items,
                columns = 2,
                modifier = Modifier.fillMaxWidth(),
                horizontalSpacing = PaddingValues(4.dp),
            ) {
                // thumbnailURL is both the button label and the callback argument. toString()
                // turns it into the String that onItemClick expects, whatever its declared type.
                val url = it.thumbnailURL
                ActionButton(
                    modifier = Modifier,
                    text = url,
                    onClick = { onItemClick(url.toString()) },
                )
            }
        }
    }
}

/**
 * Draws one overline-sized row in navy blue: the "activated on" label and date at the start, then
 * the "valid till" label and date.
 */
@Composable
fun ValidityDates(modifier: Modifier, from: String?, to: String?) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.customer_coupon_details_activated_on),
            color = colorResource(R.color.navy_blue),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.overline
        )
        Text(
            from.toString(),
            modifier = Modifier.shimmer(from == null),
            color = colorResource(R.color.navy_blue),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.overline
        )
        // The weighted Spacer takes up all the free width, which pushes the "valid till" pair to
        // the row's end edge.
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.customer_coupon_details_valid_till),
            color = colorResource(R.color.navy_blue),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.overline
        )
        Text(
            to.toString(),
            modifier = Modifier.shimmer(to == null),
            color = colorResource(R.color.navy_blue),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.overline
        )
    }
}

/**
 * Draws a header above a padded column of bullets. A null list is replaced by five null bullets
 * that shimmer. An empty list is not null, so it draws no bullets.
 */
@Composable
fun TermsAndConditions(
    modifier: Modifier,
    terms: List<String>?
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            stringResource(R.string.customer_coupon_details_terms_conditions),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            (terms ?: listOf(null, null, null, null, null)).forEach {
                BulletItem(
                    modifier = Modifier.fillMaxWidth(),
                    text = it
                )
            }
        }
    }
}

/**
 * The bullet glyph keeps its natural width. The text has weight 1f, so it takes the rest of the
 * row and wraps within it.
 */
@Composable
fun BulletItem(modifier: Modifier, text: String?) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("•")
        Text(
            text.toString(),
            modifier = Modifier.weight(1f).shimmer(text == null),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * Draws one of two layouts. When selected, it shows a primary-coloured rounded panel with the
 * image, the title over the image's lower half, and a check-icon TextButton. When not selected, it
 * shows the image with the subtitle centred over it. The title is drawn only in the selected
 * layout and the subtitle only in the other. onClick and enabled reach only the selected layout's
 * button.
 */
@Composable
fun SelectableItem(
    modifier: Modifier,
    image: Any?,
    selected: Boolean,
    title: String? = null,
    subtitle: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    if (selected) {
        Column(
            modifier = modifier.background(MaterialTheme.colors.primary, RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 1.1 aspect ratio fixes the box height from its width. The overlay Column below
            // then fills exactly that area.
            Box(Modifier.fillMaxWidth().aspectRatio(1.1f), contentAlignment = Alignment.Center) {
                // image is passed straight to Coil as the model. A spinner is shown while it
                // loads, and it is scaled to the box width.
                SubcomposeAsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    loading = { CircularProgressIndicator() },
                    contentScale = ContentScale.FillWidth
                )
                Column(Modifier.fillMaxSize()) {
                    // The empty upper half keeps the title in the lower half of the image
                    Box(Modifier.weight(1f))
                    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                        Text(
                            title.toString(),
                            modifier = Modifier.shimmer(title == null),
                            color = colorResource(R.color.twitter_blue),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.h6
                        )
                    }
                }
            }
            TextButton(onClick = onClick, modifier = Modifier, enabled = enabled) {
                Icon(Icons.Default.CheckCircle, contentDescription = null)
            }
        }
    } else {
        Box(modifier, contentAlignment = Alignment.Center) {
            SubcomposeAsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                loading = { CircularProgressIndicator() },
                contentScale = ContentScale.FillWidth
            )
            // The subtitle is limited to 80% of the box width and centred, so it stays clear of
            // the image's side edges.
            Text(
                subtitle.toString(),
                modifier = Modifier.fillMaxWidth(0.8f).shimmer(subtitle == null),
                color = colorResource(R.color.sky_accent),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
        }
    }
}

/**
 * Draws a label/value pair. The label has weight 1f, so it fills the free width and wraps, while
 * the value keeps its natural width at the row's end.
 */
@Composable
fun LabeledText(
    modifier: Modifier,
    title: String?,
    subtitle: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title.toString(),
            modifier = Modifier.weight(1f).shimmer(title == null),
            color = colorResource(R.color.grey_450),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.subtitle2
        )
        Text(
            subtitle.toString(),
            modifier = Modifier.shimmer(subtitle == null),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * Draws a clickable rounded Card. Card's onClick overload needs ExperimentalMaterialApi, which is
 * why the opt-in is present.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionButton(modifier: Modifier, text: String?, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(12.dp)) {
        // orEmpty() turns a null text into an empty string. The value TextContent returns is then
        // invoked inside the card.
        TextContent(text = text.orEmpty())()
    }
}
