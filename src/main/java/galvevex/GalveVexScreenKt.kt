/*
 * Renders a screen of online payment transactions from a view model's state and a paged list of
 * transaction rows. GalveVexScreen collects both, reruns two updaters whenever the paging load
 * state changes, and hands everything to GalveVexContent. GalveVexContent places a top bar over
 * the paged LazyColumn, overlays a spinner while loading, and shows a tooltip popup when the state
 * asks for it. The popup's position comes from the measured position and size of a layout reported
 * by the top bar, held in remembered state. ContentSurface shows the summary cards and tabs only
 * while items exist and the list's own header is off screen.
 */
package galvevex

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.Popup
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.alveza.mhcpanel.data.models.response.jalrilix.OnlinePaymentTransactionsData
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
import com.alveza.mhcpanel.feature_jalrilix.R
import ui.lifecycle.compose.rememberStateWithLifecycle
import androidx.compose.ui.platform.LocalContext
import theme.cardShape
import theme.tooltipShape
import app.helpers.GalveVexViewModel

@Composable
internal fun GalveVexContent(
    state: GalveVexViewState,
    onAction: (GalveVexAction) -> Unit,
    pagingItems: LazyPagingItems<JalriLixTransactionViewState>,
    hasItems: Boolean
) {
    // Hoisted here so the same state drives both TransactionsList and the header-visibility check
    // below; a separate state in the list would leave that check reading an empty layout.
    val lazyListState = rememberLazyListState()
    // Recomputed on every scroll-driven layout change, but readers only recompose when the Boolean
    // flips; the result reaches the top bar as its isError argument.
    val shouldShowLoadAction by remember(lazyListState) {
        derivedStateOf {
            // This is true while the in-list header (key "JalriLixHeader") is at least
            // partly on screen. The key must match the item key in TransactionsList, or this stays
            // false.
            lazyListState.layoutInfo.visibleItemsInfo.map { it.key }
                .contains("JalriLixHeader")
        }
    }
    // Filled by the top bar's layout callback with the reported layout's root position; it stays
    // at zero until that layout first runs.
    val tabsOffSet = remember {
        mutableStateOf(IntOffset.Zero)
    }
    // Written by the popup's own size callback, so the offset below can subtract the popup width.
    val popupSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    // Holds the reported layout's size; besides the offset below, it sets where the popup arrow
    // sits.
    val tabsSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    // Aligns the end of the tooltip with the end of the tabs
    val effectivePopUpOffset by remember(tabsOffSet.value, popupSize.value) {
        // Example: layout at (0, 200), size 360×48 px, popup 200 px wide gives (160, 248). Before
        // the popup is measured its width is zero, so it first opens starting at the layout's
        // right edge and then moves left once measured. tabsSize is read inside derivedStateOf, so
        // size changes are tracked even though it is not a remember key.
        derivedStateOf {
            IntOffset(
                tabsOffSet.value.x + tabsSize.value.width - popupSize.value.width,
                tabsOffSet.value.y + tabsSize.value.height
            )
        }
    }
    // The popup exists only while the state flag is set; turning it off removes it and its
    // measured size is not reset.
    if (state.showToolTip) {
        Popup(
            alignment = Alignment.TopStart,
            offset = effectivePopUpOffset,
            content = {
                Box(
                    modifier = Modifier.onSizeChanged {
                        // Updating this changes a remember key above, which creates a new derived
                        // offset and moves the popup.
                        popupSize.value = it
                    }
                ) {
                    // Right padding is half the layout width in dp minus 10dp, so the arrow's end
                    // sits that far from the popup's end. Example: 360 px at density 2 is 90dp,
                    // minus 10dp gives 80dp.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_popup_arrow),
                        contentDescription = "popup arrow",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                end = with(LocalDensity.current) {
                                    (tabsSize.value.width / 2).toDp()
                                } - 10.dp
                            )
                    )
                    // The 8dp top padding leaves room for the arrow above. Surface and onSurface
                    // colours are swapped so the bubble contrasts with the screen.
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .background(
                                color = MaterialTheme.colors.onSurface,
                                shape = tooltipShape()
                            )
                            .padding(8.dp),
                        text = stringResource(id = R.string.store_income_add_vpa_cta),
                        color = MaterialTheme.colors.surface,
                        style = MaterialTheme.typography.body1
                    )
                }
            })
    }
    // SubstitutesScreenContent returns a composable that is invoked right away with the trailing
    // (). Its two callbacks feed the tooltip geometry: one stores a size and the other stores a
    // root position rounded to whole pixels.
    Scaffold(
        topBar = {
            // The top bar (back, update payout details, help), the nudges, and the pinned tabs
            // once the list has items and its own header has scrolled out of view. The tooltip is
            // placed against the update button.
            SubstitutesScreenContent(
                modifier = Modifier,
                state = state,
                onAction = onAction,
                flags = 0,
                isLoaded = hasItems,
                isError = shouldShowLoadAction,
                onOffsetChanged = {
                    tabsSize.value = it
                },
                onLayoutChanged = {
                    tabsOffSet.value = it.positionInRoot().round()
                }
            )()
        },
        content = { paddingValues ->
            TransactionsList(
                modifier = Modifier.padding(paddingValues),
                onAction = onAction,
                state = state,
                pagingItems = pagingItems,
                lazyListState = lazyListState
            )
            if (state.isLoading) {
                // Emitted after the list in the same content slot, so it is drawn over the list
                // rather than replacing it.
                LoadingIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                )
            }
        },
    )
}

/**
 * Shows the on-hold and received amounts side by side in one elevated card; each half opens its
 * own action through onAction.
 */
@Composable
internal fun TransactionSummary(
    modifier: Modifier,
    data: OnlinePaymentTransactionsData,
    onAction: (GalveVexAction) -> Unit
) {
    // Elevation 2dp lifts the whole summary, while the inner AmountCards use 0dp so they sit flat
    // inside it.
    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // Both cards weigh 0.5, so they split the row width left after the 8dp gap equally,
        // whatever their text length.
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AmountCard(
                modifier = Modifier.weight(0.5f),
                titleResId = R.string.store_income_overview_hold_amount,
                amount = data.getOnHoldAmountInRupee,
                colorValue = R.color.sunglow,
                onClick = OnHoldClickHandler(onAction)
            )
            AmountCard(
                modifier = Modifier.weight(0.5f),
                titleResId = R.string.store_income_overview_received_amount,
                amount = data.getProcessedAmountInRupee,
                colorValue = R.color.green_700_v2,
                onClick = MoneyReceivedClickHandler(onAction)
            )
        }
    }
}

/**
 * Horizontal chips, one per tab, each reporting its own click through onAction.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RecentTransactions(
    modifier: Modifier,
    tabs: List<GalveVexTabViewState>,
    onAction: (GalveVexAction) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys come from ItemSelector, so chips keep their identity when the tab list changes
        // order or size. The selected tab gets the primary colour and the others a lighter one.
        items(tabs, key = ItemSelector) { tab ->
            Card(
                onClick = ItemClickHandler(onAction, tab),
                shape = cardShape(),
                backgroundColor = if (tab.isSelected) MaterialTheme.colors.primary else colorResource(id = R.color.color_primary_lighter)
            ) {
                // The label joins the tab's string resource with its value in parentheses, such as
                // a title followed by " (12)".
                Text(
                    text = "${stringResource(id = tab.tabTitle)} (${tab.tabValue})",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
        }
    }
}

/**
 * A clickable amount tile. colorValue tints only the title; the background is always amber_50,
 * whatever colour is passed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AmountCard(
    modifier: Modifier,
    @StringRes titleResId: Int,
    amount: String,
    @ColorRes colorValue: Int,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = cardShape(),
        backgroundColor = colorResource(id = R.color.amber_50),
        elevation = 0.dp
    ) {
        // The title sits above the amount, both left-aligned; the amount uses the larger h6 style.
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = titleResId),
                style = MaterialTheme.typography.body2,
                color = colorResource(id = colorValue)
            )
            Text(
                text = amount,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * An icon above a message, centred horizontally with 16dp between them; the caller chooses the
 * message through messageResId.
 */
@Composable
internal fun EmptyState(
    modifier: Modifier,
    @StringRes messageResId: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_zero_store_income),
            contentDescription = "GalveVexEmptyScreenIcon",
        )
        Text(
            text = stringResource(id = messageResId),
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Centres a spinner in whatever area the modifier gives it; callers pass fillMaxSize so it covers
 * the content area.
 */
@Composable
internal fun LoadingIndicator(
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * The entry point that binds the view model to the stateless content.
 */
@Composable
internal fun GalveVexScreen(
    viewModel: GalveVexViewModel
) {
    // State is collected with lifecycle awareness, so collection follows the lifecycle rather than
    // running for the whole composition.
    val state by rememberStateWithLifecycle(viewModel.viewState)
    val onAction = viewModel::submitActions
    // The paging flow is collected here, and the same LazyPagingItems instance is passed down to
    // the list and read for the item count.
    val pagingItems = viewModel.jalriLixState
        .collectAsLazyPagingItems<JalriLixTransactionViewState>()
    val loadState = pagingItems.loadState
    // itemCount is backed by Compose state, so this flips as pages load or the data is refreshed
    // to empty.
    val hasItems by remember(pagingItems) {
        derivedStateOf {
            pagingItems.itemCount > 0
        }
    }
    // Keyed on loadState, so each new load state cancels the previous run of this block and starts
    // a fresh one.
    LaunchedEffect(loadState) {
        ProcessingStateUpdater(loadState, viewModel)
    }
    // A second, independent effect on the same key; it also receives pagingItems so it can consult
    // the loaded items.
    LaunchedEffect(loadState) {
        EmptyStateUpdater(loadState, pagingItems, viewModel)
    }
    GalveVexContent(
        state = state,
        onAction = onAction,
        pagingItems = pagingItems,
        hasItems = hasItems
    )
}

/**
 * Lays out the paged content with the state hoisted in GalveVexContent, which lets the
 * header-visibility check read this list's layout.
 */
@Composable
internal fun TransactionsList(
    modifier: Modifier,
    onAction: (GalveVexAction) -> Unit,
    state: GalveVexViewState,
    pagingItems: LazyPagingItems<JalriLixTransactionViewState>,
    lazyListState: LazyListState
) {
    // The paged items bring their own header item (key "JalriLixHeader"), then month headers,
    // transactions and the empty state.
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        content = GalveVexLazyColumnBuilder(pagingItems, state, onAction, 0)
    )
}

/**
 * A raised surface that is always drawn. Its body appears only when items exist and
 * shouldShowLoadActions is false; otherwise the surface stays empty.
 */
@Composable
internal fun ContentSurface(
    modifier: Modifier,
    state: GalveVexViewState,
    onAction: (GalveVexAction) -> Unit,
    hasItems: Boolean,
    shouldShowLoadActions: Boolean,
    onOffsetChanged: (IntOffset) -> Unit,
    onSizeChanged: (IntSize) -> Unit,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.surface,
        elevation = 4.dp
    ) {
        if (hasItems && !shouldShowLoadActions) {
            // onGloballyPositioned fires after every layout, so the position and size callbacks
            // are resent whenever the body moves or resizes, not only once.
            GalveVexBody(
                modifier = Modifier.onGloballyPositioned { cord ->
                    onOffsetChanged(cord.positionInRoot().round())
                    // The size is in pixels, matching the pixel offset sent just before it.
                    onSizeChanged(cord.size)
                },
                viewState = state,
                onAction = onAction
            )
        }
    }
}

/**
 * Stacks the summary card above the tab chips.
 */
@Composable
internal fun GalveVexBody(
    modifier: Modifier,
    viewState: GalveVexViewState,
    onAction: (GalveVexAction) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No bottom padding here, because the tabs row below adds its own 8dp vertical padding.
        TransactionSummary(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            data = viewState.onlinePaymentData,
            onAction = onAction
        )
        // Uses the full width so the chips can scroll edge to edge, with the row's own 16dp
        // horizontal content padding.
        RecentTransactions(
            modifier = Modifier.fillMaxWidth(),
            tabs = viewState.tabTypes,
            onAction = onAction
        )
    }
}

/**
 * Wraps one transaction row in a clickable card. The click handler is built from this transaction,
 * so each card reports its own item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TransactionCard(
    modifier: Modifier,
    transaction: JalriLixTransactionViewState.Transaction,
    onTransactionAction: (GalveVexAction) -> Unit
) {
    Card(
        onClick = TransactionClickAction(onTransactionAction, transaction),
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        TransactionRow(transaction)
    }
}

/**
 * One transaction (TransactionRowContent.kt holds its compiled form): a title row with the title
 * and time, then an amount row that also holds the status row with its label and chevron; the
 * amount, label and chevron take the payment status colour.
 */
@Composable
internal fun TransactionRow(transaction: JalriLixTransactionViewState.Transaction) {
    // The context is needed because the title and status strings are produced from the transaction
    // with a Context.
    val context = LocalContext.current
    // Resolved once and reused for the amount, the label and the chevron.
    val statusColor = colorResource(id = transaction.paymentStatusColor)
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Title and time each weigh 0.5, so they split the width; the time is right-aligned. This
        // row keeps 16dp on the right.
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(transaction.getTransactionTitle(context), Modifier.weight(0.5f), style = MaterialTheme.typography.subtitle2)
            Text(transaction.txnTime, Modifier.weight(0.5f), textAlign = TextAlign.End, style = MaterialTheme.typography.caption)
        }
        // Only 8dp on the right here, so the chevron ends nearer the card edge than the time above
        // it.
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the amount take whatever width the status row leaves after it is
            // measured.
            Text(
                transaction.transaction.getFormattedTotalAmount(), Modifier.weight(1f), color = statusColor,
                fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.body2
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Kept to one unwrapped line with an ellipsis, so a long status shortens instead
                // of pushing the chevron out.
                Text(
                    transaction.paymentStatus(context), color = statusColor, fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = MaterialTheme.typography.subtitle2
                )
                Icon(
                    ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "Store Income Transaction Chevron",
                    tint = statusColor
                )
            }
        }
    }
}

/**
 * Caption-sized secondary text in grey_500, for short hints under other content.
 */
@Composable
internal fun HintText(
    modifier: Modifier,
    text: String
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.grey_500),
        style = MaterialTheme.typography.caption
    )
}
