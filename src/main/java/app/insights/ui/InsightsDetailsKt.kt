/*
 * Renders the insights detail screen in Compose. InsightsDetailsScreen reads the view model's
 * state, shows any pending message in a snackbar, and passes the state to InsightsDetailsContent.
 * InsightsDetailsContent picks a title from statId and chooses a card list (ItemList) for two stat
 * ids or a section list for every other id, with a spinner on top while loading. ItemList's header
 * reports the filter toggle's root position through onMeasureListHeight, and SectionList passes
 * the same callback to InsightsLazyContent. InsightsDetailsContent keeps both that offset and the
 * expandList flag, and opens the filter Popup at that offset while the flag is set.
 */
package app.insights.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.Popup
import androidx.core.content.ContextCompat
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import app.compose.IconPosition
import com.alveza.mhcpanel.data.models.response.insights.InsightsDetailsResponse
import com.alveza.mhcpanel.feature_wallet.R
import app.text.compose.AppTopBar
import app.text.compose.MaterialText as SpannableText
import app.text.compose.htmlText as formattedText
import components.shimmer as loadingShimmer
import theme.cardShape
import ui.lifecycle.compose.rememberStateWithLifecycle
import insights.details.InsightsDetailsViewModel
import app.insights2.InfoNote
import app.insights2.InsightFilter

/**
 * Draws one table row: an optional color mark, the label and the value on one line, then an
 * optional grey note underneath. Every color is parsed from a hex string on the item with
 * android.graphics.Color.parseColor. Despite its name, boldValue only turns the loading shimmer
 * over the value on or off; the value's weight is SemiBold either way.
 */
@Composable
fun TableRow(
    modifier: Modifier,
    boldValue: Boolean,
    item: InsightsDetailsResponse.TableData
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 24 by 12 dp circle-shaped mark, filled with labelMarkColor, is drawn only when
            // showLabelColor is true.
            if (item.showLabelColor) {
                Box(
                    modifier = Modifier
                        .size(24.dp, 12.dp)
                        .background(
                            Color(android.graphics.Color.parseColor(item.labelMarkColor)),
                            CircleShape
                        )
                )
            }
            // weight(1F) gives the label all the width the mark and the value leave over, so a
            // long label wraps instead of pushing the value off the row.
            Text(
                text = formattedText(item.label ?: ""),
                modifier = Modifier.weight(1F),
                color = Color(android.graphics.Color.parseColor(item.labelColor)),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = formattedText(item.value ?: ""),
                modifier = Modifier.loadingShimmer(visible = boldValue),
                color = Color(android.graphics.Color.parseColor(item.valueColor)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body1
            )
        }
        // The note is added only for a non-blank labelNote, so a null or whitespace-only note adds
        // neither an empty Text nor the extra 8 dp gap.
        if (!item.labelNote.isNullOrBlank()) {

            Text(
                text = formattedText(item.labelNote ?: ""),
                color = colorResource(id = R.color.grey_500),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Pill-shaped tertiary button that shows the filter label resource with a trailing chevron. Every
 * click reports true, so this button can only open the filter; closing comes from the popup's own
 * callbacks.
 */
@Composable
fun ExpandToggle(
    modifier: Modifier,
    screenText: Int,
    onExpandClick: (Boolean) -> Unit,

    ) {
    AppButton(
        modifier = modifier,
        buttonStyleVariant = ButtonStyleVariant.TertiaryButtonStyle,
        text = screenText,
        icon = R.drawable.ic_chevron_down_v2,
        iconTint = MaterialTheme.colors.primary,
        iconPosition = IconPosition.End,
        onClick = {
            onExpandClick(true)
        },
        shape = CircleShape
    )
}

/**
 * Shows a string resource and a literal string side by side, each tinted with its own color
 * resource. In each pair the first item is the text and the second is the color id; only the
 * second text is semibold.
 */
@Composable
fun ColoredPairText(
    modifier: Modifier,
    textData: Pair<Int, Int>,
    urlData: Pair<String, Int>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = textData.first),
            color = colorResource(id = textData.second),
            style = MaterialTheme.typography.caption
        )
        Text(
            text = urlData.first,
            color = colorResource(id = urlData.second),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Holds the screen's local UI state. expandList opens or closes the filter popup, and
 * measureListHeight stores where to place it. Both are remembered across recompositions and change
 * only through the callbacks this function hands down to the lists and the popup.
 */
@Composable
fun InsightsDetailsContent(
    uiState: InsightsDetailsViewState,
    onBackButtonClick: () -> Unit,
    onCopyClick: (String) -> Unit,
    scaffoldState: ScaffoldState
) {
    var expandList by remember { mutableStateOf(false) }
    // Despite its name, this holds the toggle's position in the root window as reported by
    // onGloballyPositioned, and it becomes the popup offset. It starts at zero, so the popup is
    // anchored at the top-left until the toggle has been laid out.
    var measureListHeight by remember { mutableStateOf(IntOffset.Zero) }
    val onExpandClick: (Boolean) -> Unit = { expandList = it }
    // Enabled unconditionally, so every back press is intercepted here. It collapses the filter
    // first and then calls onBackButtonClick, so the popup is not left open while leaving the
    // screen.
    BackHandler(enabled = true) {
        expandList = false
        onBackButtonClick()
    }
    // The Popup exists only while expandList is true. A dismiss request, such as a tap outside it,
    // sets the flag back to false through onExpandClick.
    if (expandList) {
        Popup(
            offset = measureListHeight,
            onDismissRequest = { onExpandClick(false) }
        ) {
            // InsightFilter receives onExpandClick as shouldShowFiltersPopUp so it can close the
            // popup itself. Its filter updates are passed straight to onCopyClick.
            InsightFilter(
                modifier = Modifier,
                onFilterUpdate = onCopyClick,
                shouldShowFiltersPopUp = onExpandClick
            )
        }
    }
    // Maps statId to a title resource. An unknown id, for example "foo", falls through to
    // R.string.empty_string, which is what the top bar then shows.
    val screenText = when (uiState.statId) {
        "eclinic" -> R.string.insights_details_services_title
        "totalBusiness" -> R.string.insights_details_total_business_title
        "websiteAndApp" -> R.string.insights_details_website_and_app_title
        "stockPurchase" -> R.string.insights_details_total_purchase_title
        "customerOrders" -> R.string.insights_details_customer_orders_title
        else -> R.string.empty_string
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = screenText,
                backgroundColor = Color.White,
                elevation = 0.dp,
                onBack = onBackButtonClick,
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                // "websiteAndApp" and "customerOrders" get the card list. Every other id,
                // including "eclinic" and an unknown id, gets the section list.
                when (uiState.statId) {
                   "websiteAndApp"->{
                        ItemList(
                            modifier = Modifier.fillMaxWidth(),
                            uiState = uiState,
                            onExpandClick = onExpandClick,
                            onMeasureListHeight = { measureListHeight = it }
                        )
                    }
                    "customerOrders"->{
                        ItemList(
                            modifier = Modifier.fillMaxWidth(),
                            uiState = uiState,
                            onExpandClick = onExpandClick,
                            onMeasureListHeight = { measureListHeight = it }
                        )
                    }
                    else->{
                        SectionList(
                            modifier = Modifier.fillMaxWidth(),
                            uiState = uiState,
                            onExpandClick = onExpandClick,
                            onMeasureListHeight = { measureListHeight = it }
                        )
                    }
                }
                // The spinner is composed after the list in the same Box, so it is drawn over the
                // list, centered.
                if (uiState.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    )
}

/**
 * Draws the summary title and subtitle in their own hex colors. Each line shows a shimmer
 * placeholder while loading or when its text is missing.
 */
@Composable
fun SummaryHeader(
    modifier: Modifier,
    isLoading: Boolean,
    summary: InsightsDetailsResponse.Summary?
) {
    // Falls back to black when no color is given
    val hexColorMapper: (String?) -> Color = {
        Color(android.graphics.Color.parseColor(it ?: "#000000"))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Blank titles also shimmer, so a missing title leaves a placeholder instead of
        // collapsing. The 100 dp minimum width gives that placeholder a size even when the text is
        // empty.
        val showTitle = isLoading || summary?.title.isNullOrBlank()
        Text(
            text = summary?.title ?: "",
            modifier = Modifier
                .widthIn(min = 100.dp)
                .loadingShimmer(visible = showTitle),
            color = hexColorMapper(summary?.titleColor),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.h6
        )
        // Same rule as the title, with a 64 dp minimum width for the placeholder.
        val showSubtitle = isLoading || summary?.subtitle.isNullOrBlank()
        Text(
            text = summary?.subtitle ?: "",
            modifier = Modifier
                .widthIn(min = 64.dp)
                .loadingShimmer(visible = showSubtitle),
            color = hexColorMapper(summary?.subtitleColor),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * InsightsLazyContent returns a LazyListScope extension, and that function is applied to this
 * list's scope. All rows therefore come from InsightsLazyContent, which receives the state and
 * both callbacks.
 */
@Composable
fun SectionList(
    modifier: Modifier,
    uiState: InsightsDetailsViewState,
    onExpandClick: (Boolean) -> Unit,
    onMeasureListHeight: (IntOffset) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {

        // The section's filter header stays pinned above its charts, heading and table. It keeps
        // the same bottom padding as the card list but gets no side padding.
        InsightsLazyContent(uiState, onExpandClick, onMeasureListHeight).invoke(this)
    }
}

/**
 * Draws an optional info note, then a surface-colored card holding one TableRow per entry.
 */
@Composable
fun TableSection(
    modifier: Modifier,
    boldValue: Boolean,
    screenTitle: String?,
    tableData: List<InsightsDetailsResponse.TableData>?
) {
    Column(modifier = modifier) {
        // The InfoNote is shown only for a non-blank screenTitle.
        if (!screenTitle.isNullOrBlank()) InfoNote(
            modifier = Modifier.padding(12.dp),
            iconId = R.drawable.ic_info_24dp,
            note = screenTitle
        )
        Column(
            modifier = Modifier.background(MaterialTheme.colors.surface, cardShape())
        ) {
            // A null tableData produces an empty card with no rows.
            tableData?.forEachIndexed { index, data ->
                TableRow(
                    modifier = Modifier.padding(16.dp),
                    boldValue = boldValue,
                    item = data
                )
                // Dividers go only between rows. With three rows, indexes 0 and 1 get one each and
                // index 2, the last row, gets none, so there are two dividers in total.
                if (index != tableData.size - 1) Divider(
                    color = MaterialTheme.colors.background,
                )
            }
        }
    }
}

/**
 * Draws the grey table-data header text followed by a divider in the same row, 12 dp apart.
 */
@Composable
fun TableHeader(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.insights_details_table_data_header),
            color = colorResource(id = R.color.grey_450),
            style = MaterialTheme.typography.body2,
        )
        Divider()
    }
}

/**
 * Draws the card list's header row: the summary fills the remaining width and the filter toggle
 * sits at the end.
 */
@Composable
fun SectionItem(
    modifier: Modifier,
    uiState: InsightsDetailsViewState,
    onExpandClick: (Boolean) -> Unit,
    onMeasureListHeight: (IntOffset) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SummaryHeader(
            modifier = Modifier.weight(1F),
            isLoading = uiState.isLoading,
            summary = uiState.summary
        )
        ExpandToggle(
            modifier = Modifier.onGloballyPositioned {
                // onGloballyPositioned runs after layout whenever the toggle's position changes,
                // for example while the list scrolls, so the stored offset follows it. round()
                // converts the float Offset to whole pixels for IntOffset.
                onMeasureListHeight(it.positionInRoot().round())
            },
            screenText = uiState.filterLabelResId,
            onExpandClick = onExpandClick
        )
    }
}

/**
 * Draws an optional heading with a trailing divider, then a surface card with up to three lines.
 * Each pair carries text first and a color resource second; subTitle, desc1 and desc2 hold string
 * resource ids as text, while the ...Value pairs hold literal strings.
 */
@Composable
fun SummaryCard(
    modifier: Modifier,
    data: InsightsDetailsViewState.CardData,
) {
    val title = data.title
    val linkText = data.subTitle
    val linkUrl = data.subTitleValue
    val primaryText = data.desc1
    val primaryUrl = data.desc1Value
    val secondaryText = data.desc2
    val secondaryUrl = data.desc2Value
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (title != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = title),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1,
                )
                Divider(modifier = Modifier.weight(1F))
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface, cardShape())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The combined line appears only when both parts are present; if either is null, the
            // line is skipped.
            if (linkText != null && linkUrl != null) {
                // Colors are resolved to ARGB ints through ContextCompat because
                // ForegroundColorSpan takes an int, not a Compose Color.
                val context = LocalContext.current
                val url = linkUrl.first
                val urlColor = ContextCompat.getColor(context, linkUrl.second)
                val text = stringResource(id = linkText.first)
                val textColor = ContextCompat.getColor(context, linkText.second)
                // The builder is rebuilt only when linkText or linkUrl changes. The result is the
                // text, one space, then the url, each colored by its own span.
                val spannableText by remember(linkText, linkUrl) {
                    derivedStateOf {
                        SpannableStringBuilder().apply {
                            // SPAN_EXCLUSIVE_EXCLUSIVE stops the text color from spreading onto
                            // the space appended next.
                            append(text, ForegroundColorSpan(textColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(" ")
                            append(url, ForegroundColorSpan(urlColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                SpannableText(
                    text = spannableText,
                    style = R.style.TextAppearance_MaterialComponents_Body1,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The first description line is shown only when both its text and its value pair are
            // non-null.
            if (primaryText != null && primaryUrl != null) {
                ColoredPairText(
                    modifier = Modifier,
                    textData = primaryText,
                    urlData = primaryUrl
                )
            }
            // The second description line follows the same both-present rule.
            if (secondaryText != null && secondaryUrl != null) {
                ColoredPairText(
                    modifier = Modifier,
                    textData = secondaryText,
                    urlData = secondaryUrl
                )
            }
        }
    }
}

/**
 * A null cardData is treated as an empty list, so only the header item is shown.
 */
@Composable
fun ItemList(
    modifier: Modifier,
    uiState: InsightsDetailsViewState,
    onExpandClick: (Boolean) -> Unit,
    onMeasureListHeight: (IntOffset) -> Unit
) {
    val cardData = uiState.cardData ?: emptyList()
    // Uses 16 dp padding around the list and 24 dp between the header and each card. Items are
    // aligned to the end edge.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.End
    ) {
        item {
            SectionItem(
                modifier = Modifier.fillMaxWidth(),
                uiState = uiState,
                onExpandClick = onExpandClick,
                onMeasureListHeight = onMeasureListHeight
            )
        }
        items(cardData) {
            SummaryCard(
                modifier = Modifier,
                data = it,

                )
        }
    }
}

/**
 * Despite its name, uiState is the view model. Its state is read through
 * rememberStateWithLifecycle, and the result drives both the snackbar and the content.
 */
@Composable
fun InsightsDetailsScreen(
    uiState: InsightsDetailsViewModel,
    onBackButtonClick: () -> Unit,
    onCopyClick: (String) -> Unit,
    onMessageShown: (Long) -> Unit
) {
    val viewState by rememberStateWithLifecycle(uiState.uiState)
    val scaffoldState = rememberScaffoldState()
    val uiMessage = viewState.uiMessage
    val context = LocalContext.current
    if (uiMessage != null) {
        // Keyed on the message, so each distinct message starts one effect. showSnackbar suspends
        // until the snackbar is dismissed or times out, and only then is the id reported through
        // onMessageShown. If the effect is cancelled first, for example because the screen leaves
        // composition, onMessageShown is not called.
        LaunchedEffect(uiMessage) {
            scaffoldState.snackbarHostState.showSnackbar(uiMessage.message.asString(context))
            onMessageShown(uiMessage.messageId)
        }
    }
    InsightsDetailsContent(
        uiState = viewState,
        onBackButtonClick = onBackButtonClick,
        onCopyClick = onCopyClick,
        scaffoldState = scaffoldState
    )
}
