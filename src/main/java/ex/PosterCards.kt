/*
 * Draws two clickable Material cards from a Poster: a tile with the poster's thumbnail and
 * optional edit, lock and validity badges, and a dashed "add" tile. Each reads only fields of the
 * Poster it is given and reports taps through a callback; PosterItem passes the poster id, while
 * AddPosterButton passes nothing. In AddPosterButton the poster's lock state disables both the
 * card and its inner button, so taps do nothing while it is locked. Coil loads the thumbnail, and
 * the same shimmer is shown while loading and after a failed load.
 */
package ex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import buttons.ButtonSize
import buttons.ButtonStyle
import buttons.IconText
import coil.compose.SubcomposeAsyncImage
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster
import com.alveza.mhcpanel.feature_poster.R
import modifiers.dashBorder
import theme.cardShape
import shimmer.ShimmerView

/**
 * The opt-in is required because this clickable overload of Card is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PosterItem(
    modifier: Modifier = Modifier,
    poster: Poster,
    onPosterSelected: (id: String) -> Unit
) {
    // The whole card is the tap target and reports only the poster's id, not the Poster object.
    Card(
        onClick = { onPosterSelected(poster.id) },
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // Children are stacked in order, so the badges below are drawn over the image;
        // BottomCenter applies only to children without their own align.
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            // Because the loading and error slots are identical, a failed load looks the same as
            // one still in progress; the id doubles as the accessibility description.
            SubcomposeAsyncImage(
                model = poster.thumbnail,
                contentDescription = poster.id,
                modifier = Modifier
                    .fillMaxWidth(),
                loading = {
                    ShimmerView(
                        shimmerColor = colorResource(id = R.color.grey_200),
                        baseColor = colorResource(id = R.color.grey_100)
                    )
                },
                error = {
                    ShimmerView(
                        shimmerColor = colorResource(id = R.color.grey_200),
                        baseColor = colorResource(id = R.color.grey_100)
                    )
                },
                contentScale = ContentScale.Crop
            )
            // The first padding sits outside the circle as an 8dp margin from the corner, and the
            // second sits inside it, so the 18dp icon ends up in a 26dp circle.
            if (poster.editable) {
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(MaterialTheme.colors.surface.copy(alpha = 0.84f), CircleShape)
                        .padding(4.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit_24),
                        contentDescription = "Locked",
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colors.primary
                    )
                }
            }
            // The bottom row is composed only when at least one badge exists; a validity made only
            // of whitespace counts as absent.
            if (poster.isLocked || poster.validity.isNotBlank()) {
                // Lock badge on the left, validity label pushed to the right
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The lock badge is placed first, so it sits at the start of the row.
                    if (poster.isLocked) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_lock),
                            contentDescription = "Locked",
                            modifier = Modifier
                                .background(MaterialTheme.colors.error, CircleShape)
                                .padding(4.dp),
                            tint = Color.White
                        )
                    }
                    // The weighted spacer takes all free width, which keeps the validity label at
                    // the end even when there is no lock badge; spacedBy adds 8dp on each side of
                    // it.
                    Spacer(modifier = Modifier.weight(1f))
                    if (poster.validity.isNotBlank()) {
                        // As with the edit badge, the outer padding is a margin and the inner
                        // padding is space inside the error-coloured pill.
                        Text(
                            text = poster.validity,
                            modifier = Modifier
                                .padding(4.dp)
                                .background(MaterialTheme.colors.error, CircleShape)
                                .padding(4.dp),
                            color = MaterialTheme.colors.onError,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
        }
    }
}

/**
 * Unlike PosterItem, the modifier has no default, so callers must pass one; the poster is read
 * only for isLocked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddPosterButton(
    modifier: Modifier,
    poster: Poster,
    onAddNewPoster: () -> Unit
) {
    // With enabled false the card ignores taps, so onAddNewPoster is not called for a locked
    // poster.
    Card(
        onClick = onAddNewPoster,
        modifier = modifier,
        enabled = !poster.isLocked,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // The fill and the dashed outline both use cardShape(), so the border follows the card's
        // corners.
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.grey_500_v2), cardShape())
                .dashBorder(1.dp, MaterialTheme.colors.primary, cardShape(), 4.dp, 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The inner button has its own onClick and enabled flag, so a tap on it calls
            // onAddNewPoster directly, and locking must be applied here as well as on the card.
            IconText(
                modifier = Modifier,
                style = ButtonStyle.Text,
                text = R.string.ad_poster_dashboard_custom_poster_add_cta,
                icon = R.drawable.ic_add_24,
                textColor = MaterialTheme.colors.primary,
                size = ButtonSize.Medium,
                onClick = onAddNewPoster,
                enabled = !poster.isLocked
            )
            // Aligned to the bottom-start corner, the lock badge overlays the centred button
            // rather than pushing it aside.
            if (poster.isLocked) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_lock),
                    contentDescription = "Locked",
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .background(MaterialTheme.colors.error, CircleShape)
                        .padding(4.dp),
                    tint = Color.White
                )
            }
        }
    }
}
