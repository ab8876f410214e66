/*
 * Builds the Compose screen for the insights dashboard. A scaffold collects the view model's state
 * and hands its summary items to a lazy list. The list draws each section either as a header row
 * of tappable value columns or as a bordered card of row items. The scaffold creates the list's
 * scroll state and shares it with the top bar, so the bar's elevation follows scrolling. Click
 * handling comes from the data: header items and card rows carry their own onClick, and the bar's
 * close icon calls the lambda given to SheetScaffold.
 */
package app.insights.dashboard

import android.graphics.Typeface
import android.view.Gravity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.emoji2.text.AppHelpers
import com.alveza.mhcpanel.feature_wallet.R
import androidx.appcompat.content.res.AppCompatResources
import app.text.compose.MaterialText
import spans.iconSpannable
import theme.cardShape
import wallet.insightsdashboard.InsightsDashboardViewModel
import widgets.hideIf

/**
 * The composables are members of one internal object, so they are visible only inside this module
 * and can call one another without a prefix.
 */
internal object WalletComponents {

    @Composable
    fun SheetScaffold(viewModel: InsightsDashboardViewModel, onClick: () -> Unit) {

        // collectAsState subscribes to viewState while the scaffold is in composition; each new
        // emission recomposes the scaffold and passes the new summaryItems down to the list.
        val allStatsResponse by viewModel.viewState.collectAsState()
        // Created here rather than inside LazyItemList because the top bar's elevation also reads
        // it, and remember keeps the scroll position across recompositions.
        val listState = rememberLazyListState()
        // App bar elevation follows the scroll position of the list
        val elevation by remember(listState) {
            // derivedStateOf yields only two values, so readers recompose when the first visible
            // index crosses zero, not on every scroll offset. For example, index 0 gives 0.dp and
            // index 3 gives 4.dp.
            derivedStateOf { if (listState.firstVisibleItemIndex > 0) 4.dp else 0.dp }
        }
        Scaffold(
            topBar = { ActionButton(Modifier, elevation, onClick) },
            backgroundColor = MaterialTheme.colors.primary
        ) {
            // The Scaffold's inner padding is applied to the list so that its first item is not
            // laid out under the top bar.
            LazyItemList(Modifier.padding(it), allStatsResponse.summaryItems, listState)
        }
    }

    @Composable
    fun LazyItemList(
        modifier: Modifier,
        entries: List<InsightsSection>,
        state: LazyListState
    ) {
        LazyColumn(
            modifier = modifier,
            state = state,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No key is passed, so items are identified by position. Header sections and rows each
            // get their own layout, and any other InsightsSection subtype adds an empty item.
            items(entries) { section ->
                when (section) {
                    is InsightsSection.InsightsHeaderSection -> ItemColumn(Modifier, section)
                    is InsightsSection.InsightsRow -> SurfaceCard(Modifier, section)
                    else -> Unit
                }
            }
        }
    }

    @Composable
    fun SurfaceCard(modifier: Modifier, row: InsightsSection.InsightsRow) {
        // The card accepts clicks only when showChevron is true, the same flag that makes
        // TitleChevronRow draw the chevron; with it false, row.onClick is never called from the
        // card.
        Surface(
            modifier = modifier.clickable(enabled = row.showChevron, onClick = row.onClick), shape = cardShape(),
            elevation = 2.dp, border = BorderStroke(2.dp, colorResource(R.color.indigo_50))
        ) {
            // A section's single item is drawn under its title on its own; several are listed
            // one under another, a divider between two.
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                TitleChevronRow(Modifier, row)
                row.items.forEach {
                    // Items flagged isSingle use the centered, full-width layout; all others use
                    // the divided row layout.
                    if (it.isSingle) IconTextRow(Modifier.fillMaxWidth(), it)
                    else {
                        // The divider test reads the item's isFirst flag, not the loop position,
                        // so the divider count depends on which items the data marks as first.
                        if (!it.isFirst) Divider(color = colorResource(R.color.grey_400_v2))
                        DetailedItemRow(Modifier, it)
                    }
                }
            }
        }
    }
    /**
     * Draws two centered lines of fixed text from string resources, a heading in h5 and a
     * description in h3, both in the spindle color. It takes no data from the view model.
     */
    @Composable
    fun InsightsFooter(modifier: Modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
        ) {

            Text(
                text = stringResource(R.string.insights_dashboard_footer),
                style = MaterialTheme.typography.h5,
                color = colorResource(R.color.spindle),
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(R.string.insights_dashboard_footer_desc),
                style = MaterialTheme.typography.h3,
                color = colorResource(R.color.spindle),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }


    /**
     * The elevation is a parameter so that SheetScaffold can vary it with scrolling; tapping the
     * close icon calls onClick.
     */
    @Composable
    fun ActionButton(modifier: Modifier, elevation: Dp, onClick: () -> Unit) {
        TopAppBar(
            title = { Text(stringResource(R.string.insights_dashboard_title)) },
            modifier = modifier,
            actions = {
                IconButton(onClick = onClick) { Icon(Icons.Default.Close, contentDescription = null) }
            },
            backgroundColor = MaterialTheme.colors.primary,
            elevation = elevation
        )
    }

    @Composable
    fun ItemColumn(
        modifier: Modifier,
        section:InsightsSection.InsightsHeaderSection
    ) {
        // Each header item gets equal width through weight(1f), and its whole column is tappable
        // through that item's own onClick.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = modifier
        ) {

            section.items.forEachIndexed { index, it ->

                ChevronLabel(Modifier.weight(1f).clickable(onClick = it.onClick), it)

                // A vertical 1.dp divider follows every item but the last, so n items get n minus
                // 1 dividers. Example: three items give two dividers. It is inset 8.dp at the top
                // and bottom.
                if (index != section.items.size - 1) Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 8.dp)
                        .width(1.dp),
                    color = colorResource(R.color.grey_400_v2)
                )
            }
        }
    }

    @Composable
    fun IconTextRow(
        modifier: Modifier,
        item: InsightsSection.InsightsRow.InsightsRowItem
    ) {
        // The item's drawable is loaded through AppCompatResources with the current context and
        // passed, with the label text, to iconSpannable.
        val iconResId= AppCompatResources.getDrawable(LocalContext.current, item.iconRes)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This label goes through MaterialText, which takes a style resource and a color
            // resource id rather than Compose style and color values; the text is centered and
            // bold.
            MaterialText(
                text = iconSpannable(iconResId, text = "| ${stringResource(item.labelRes)}"),
                style = R.style.TextAppearance_MyTheme_Body1,
                color = item.labelColorRes,
                gravity = Gravity.CENTER,
                typeface = Typeface.DEFAULT_BOLD
            )
            // A null value becomes an empty string. hideIf is given whether the value is null or
            // blank, and widthIn keeps the text at least 48.dp wide.
            Text(
                text = item.value ?: "",
                style = MaterialTheme.typography.h6,
                color = colorResource(R.color.grey_450),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .widthIn(min = 48.dp)
                    .hideIf(item.value.isNullOrBlank())
            )

        }
    }

    /**
     * Draws one column of a header section: the title with a chevron drawable on top, and the
     * value beneath it in the item's own color.
     */
    @Composable
    fun ChevronLabel(
        modifier: Modifier,
        item: InsightsSection.InsightsHeaderSection.InsightsCardItem
    ) {

        // The same chevron drawable is loaded for every header item, whereas IconTextRow loads
        // each item's own iconRes.
        val iconResId=AppCompatResources.getDrawable(LocalContext.current, R.drawable.ic_small_chevron)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title color is fixed to ebony_clay in caption style; only the value below takes
            // its color from the item.
            MaterialText(
                text = iconSpannable(iconResId, text = "${stringResource(id=item.titleRes)} |"),
                style = R.style.TextAppearance_MyTheme_Caption,
                color=R.color.ebony_clay,
                gravity = Gravity.CENTER,
                typeface = Typeface.DEFAULT_BOLD
                )

            // The color comes from valueColorRes per item. Null values get the same empty-string
            // and hideIf handling as in IconTextRow.
            Text(
                text = item.value ?: "",
                style = MaterialTheme.typography.h5,
                color = colorResource(item.valueColorRes),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .widthIn(min = 48.dp)
                    .hideIf(item.value.isNullOrBlank())
            )

        }
    }

    /**
     * Draws the title with an optional chevron, and an optional description underneath.
     */
    @Composable
    fun TitleChevronRow(modifier: Modifier, row: InsightsSection.InsightsRow) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // weight(1f) gives the title all remaining width, which pushes the chevron to the
                // right end of the row.
                Text(
                    text = stringResource(id = row.titleRes),
                    style = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.weight(1f)
                )
                // Uses the same showChevron flag that enables the card's click in SurfaceCard.
                if (row.showChevron)
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = "ic_chevron_right"
                    )
            }
            // The description line is drawn only when descriptionRes is non-null; the check also
            // lets it be passed to stringResource as a non-null id.
            if(row.descriptionRes!=null)
            Text(
                text = stringResource(id=row.descriptionRes),
                style = MaterialTheme.typography.caption,
                color = colorResource(R.color.grey_450),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * Lays out one row of a multi-item card: an icon, a label that fills the middle, and a
     * right-aligned column holding the value and an optional subtitle.
     */
    @Composable
    fun DetailedItemRow(
        modifier: Modifier,
        item: InsightsSection.InsightsRow.InsightsRowItem
    ) {
         // The context is read here, at composition, because AppHelpers.quantityString needs it further down inside
         // the Column.
         val context = LocalContext.current
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Here the icon is read with ImageVector.vectorResource, so iconRes must name a vector
            // drawable for items shown in this layout.
            Image(
                imageVector = ImageVector.vectorResource(item.iconRes),
                contentDescription = "item icon"
            )

            Text(
                text = stringResource(item.labelRes),
                style = MaterialTheme.typography.body1,
                color = colorResource(item.labelColorRes),
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The value is right-aligned and follows the same null handling, hideIf call and
                // 48.dp minimum width as the other value texts.
                Text(
                    text = item.value?:"",
                    style = MaterialTheme.typography.body1,
                    color = colorResource(R.color.grey_450),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .widthIn(min = 48.dp)
                        .hideIf(item.value.isNullOrBlank())
                )
                // Both subtitleRes and subtitleArgs must be non-null, or no subtitle line is drawn
                // at all. The check also lets both pass as non-null values to AppHelpers.quantityString.
                if(item.subtitleRes!=null && item.subtitleArgs!=null) {
                 // quantityString receives the subtitle resource, R.string.empty_string for both
                 // of its other two resource arguments, and the item's subtitleArgs.
                 Text(
                 text = AppHelpers.quantityString(context, item.subtitleRes, R.string.empty_string, R.string.empty_string, item.subtitleArgs),
                 style = MaterialTheme.typography.caption,
                 color = colorResource(R.color.grey_450),
                 textAlign = TextAlign.End,
                 modifier = Modifier.widthIn(min = 48.dp)
                   )
                }
            }

        }
    }
}
