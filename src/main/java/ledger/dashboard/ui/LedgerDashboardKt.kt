/*
 * Builds the ledger dashboard screen in Compose. ledgerDashboardScreen collects the view state,
 * the paged transactions and the snack messages from the view model. It keeps the bottom sheet
 * state and the sheet's current destination, and builds the callbacks that set that destination
 * and then toggle the sheet. modalSheet draws sheetContent inside the sheet and transactionList
 * behind it; transactionList wraps summaryCard and transactionLazyList in a Scaffold, whose list
 * starts with ledgerContent (balanceCards, galveVexBanner, transactionTypeRow). User input goes
 * back up either as LedgerAction values through onEvent or through the sheet callbacks.
 */
package ledger.dashboard.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import com.alveza.mhcpanel.feature_ledger.R
import com.alveza.mhcpanel.feature_ledger.dashboard.ui.BottomSheetDestination
import app.ledger.download.DownloadOptionsList
import app.mappings.ErrorCodeMapper.getErrorMessageRes as errorMessageRes
import ui.lifecycle.compose.flowWithLifecycle as rememberFlowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.ledger2.LedgerInfo
import app.ledger2.LedgerScreen as LedgerInfoContent
import kotlinx.coroutines.launch
import app.ledger.outstanding.OutstandingItems
import ledger.dashboard.LedgerAction
import ledger.dashboard.LedgerDashboardViewModel
import theme.cardShape
import com.alveza.mhcpanel.feature_ledger.dashboard.ui.BottomSheetDestination.LEDGER_BONUS_INFO
import com.alveza.mhcpanel.feature_ledger.dashboard.ui.BottomSheetDestination.LEDGER_CASH_INFO

/**
 * Two amber cards side by side showing the cash and the bonus balance.
 */
@Composable
fun balanceCards(
    modifier: Modifier,
    cashAmount: String,
    bonusAmount: String,
    onCashClick: () -> Unit,
    onBonusClick: () -> Unit,
) {
    // Both amber cards sit inside one elevated card. Each has weight 0.5, so they split the row
    // width equally after the 8dp gap; for example, a 328dp card minus 4dp padding on each side
    // and the 8dp gap leaves 312dp, which gives 156dp per card.
    Card(modifier = modifier, shape = cardShape(), elevation = 2.dp) {
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cash card is first and the bonus card second, and each gets its own click
            // callback; ledgerContent wires these to the screen's cash and bonus info openers.
            amberNoticeCard(Modifier.weight(0.5f), R.string.ledger_dashboard_cash_title, cashAmount, onCashClick)
            amberNoticeCard(Modifier.weight(0.5f), R.string.ledger_dashboard_bonus_title, bonusAmount, onBonusClick)
        }
    }
}

/**
 * Modal bottom sheet wrapper; the sheet shows [sheetContent] for the current destination,
 * the screen behind it is [transactionList].
 */
@ExperimentalMaterialApi
@Composable
fun modalSheet(
    viewState: LedgerDashboardViewState,
    onEvent: (LedgerAction) -> Unit,
    sheetState: ModalBottomSheetState,
    scaffoldState: ScaffoldState,
    destination: BottomSheetDestination,
    ledgerInfo: LedgerInfo,
    toggleBottomSheet: () -> Unit,
    onCashInfo: () -> Unit,
    onBonusInfo: () -> Unit,
    onOutstanding: () -> Unit,
    onDownloadOptions: () -> Unit,
    onDownload: () -> Unit,
    pagingItems: LazyPagingItems<LedgerTransactionViewState>,
    showEmpty: Boolean
) {
    // The caller owns sheetState, so this wrapper never opens or closes the sheet itself; it only
    // decides what is drawn inside the sheet and behind it.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The Box fills the sheet, so every destination, including the empty one, lays out
                // in the full sheet area. toggleBottomSheet is passed on as the dismiss action.
                sheetContent(viewState, onEvent, destination, ledgerInfo, toggleBottomSheet, onDownload)
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        // The content behind the sheet gets the same viewState and onEvent, plus the info,
        // outstanding and download callbacks, each of which sets the sheet destination before
        // toggling.
        transactionList(
            viewState = viewState,
            scaffoldState = scaffoldState,
            onEvent = onEvent,
            pagingItems = pagingItems,
            onBonusInfo = onBonusInfo,
            onCashInfo = onCashInfo,
            onOutstanding = onOutstanding,
            onDownloadOptions = onDownloadOptions,
            showEmpty = showEmpty
        )
    }
}

/**
 * Clickable store income banner followed by the transaction history title.
 */
@Composable
fun galveVexBanner(modifier: Modifier, onEvent: (LedgerAction) -> Unit) {
    // The 24dp spacing separates the clickable banner from the history title below it.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // The whole banner box is the click target. A tap sends one LedgerAction through onEvent
        // rather than calling a callback parameter.
        Box(
            modifier = Modifier.clickable { onEvent(LedgerAction.RetryAction) },
            contentAlignment = Alignment.Center
        ) {
            // The background image is drawn first, so the Row below is layered on top of it inside
            // the centred Box.
            AsyncImage(
                model = R.drawable.ic_store_income_overview,
                contentDescription = "Store Income Banner Background",
                contentScale = ContentScale.FillBounds
            )
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_store_income),
                    contentDescription = "Store Income Banner Background"
                )
                // weight(1f) gives the title all the width left after the icon and the chevron,
                // which pushes the chevron to the end of the row.
                Text(
                    text = stringResource(R.string.ledger_dashboard_transaction_title),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.surface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1
                )
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                    contentDescription = "Store Income Banner Background",
                    tint = MaterialTheme.colors.surface
                )
            }
        }
        Text(
            text = stringResource(R.string.ledger_dashboard_transaction_history_title),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Horizontal list of the ledger transaction types.
 */
@Composable
fun transactionTypeRow(
    modifier: Modifier,
    transactionTypes: List<LedgerTransactionTypeViewState>,
    onEvent: (LedgerAction) -> Unit,
) {
    // The list state and the coroutine scope are remembered so that the click handler can animate
    // this row's scroll outside composition.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keys are the type values, and LazyRow requires keys to be unique, so two entries sharing
        // a type would fail at layout.
        items(items = transactionTypes, key = { it.type }) { type ->
            Text(
                text = stringResource(type.typeTitle),
                modifier = Modifier.clickable {
                    // The action is sent before the scroll starts. indexOf finds the first entry
                    // equal to the tapped one; for example, tapping the third type scrolls to
                    // index 2.
                    onEvent(LedgerAction.UpdateTransactionType(type.type))
                    // Bring the selected type into view
                    scope.launch { listState.animateScrollToItem(transactionTypes.indexOf(type)) }
                }
            )
        }
    }
}

/**
 * Amber card with a title and an amount.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun amberNoticeCard(modifier: Modifier, textRes: Int, text: String, onClick: () -> Unit) {
    // Card with onClick is the experimental Material overload, hence the opt-in. The whole card is
    // the click target, and zero elevation keeps it flat inside the enclosing balance card.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = cardShape(),
        backgroundColor = colorResource(R.color.amber_50),
        elevation = 0.dp
    ) {
        // The title from the string resource is stacked above the amount text, with no extra
        // spacing.
        Column {
            Text(stringResource(textRes))
            Text(text)
        }
    }
}

/**
 * Content of the modal bottom sheet for the given destination.
 */
@Composable
fun sheetContent(
    viewState: LedgerDashboardViewState,
    onEvent: (LedgerAction) -> Unit,
    destination: BottomSheetDestination,
    ledgerInfo: LedgerInfo,
    onDismiss: () -> Unit,
    onDownload: () -> Unit,
) {
    // The sheet body is chosen from destination alone. The openers set destination before showing
    // the sheet, so the right content is already composed when it slides in.
    when (destination) {
        // Cash and bonus share one composable; what differs between them is the ledgerInfo the
        // opener stored for that destination.
        BottomSheetDestination.LEDGER_CASH_INFO, BottomSheetDestination.LEDGER_BONUS_INFO -> {
            LedgerInfoContent(Modifier.padding(16.dp), ledgerInfo, onDismiss)
        }
        BottomSheetDestination.OUTSTANDING_AMOUNT -> {
            // A settle request from the outstanding list becomes a Settle action that carries the
            // value the list reports.
            OutstandingItems(Modifier.fillMaxWidth(), onDismiss, viewState.outStandingItems) {
                onEvent(LedgerAction.Settle(it))
            }
        }
        BottomSheetDestination.DOWNLOAD_LEDGER -> {
            // Both dismiss and download are passed through; the screen's onDownload also toggles
            // the sheet itself.
            DownloadOptionsList(Modifier.fillMaxWidth(), viewState.downloadOptions, onDismiss, onDownload)
        }
        // BLANK still draws an empty full-size Column, so the sheet has a body even with nothing
        // to show. Any destination not listed above draws nothing.
        BottomSheetDestination.BLANK -> {
            Column(modifier = Modifier.fillMaxWidth().fillMaxSize()) {}
        }
        else -> {
        }
    }
}

/**
 * Empty state screen shown in place of list when there are no transactions.
 */
@Composable
fun emptyScreen(modifier: Modifier) {
    // The illustration is centred horizontally, with the description 16dp below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_ledger_empty_screen),
            contentDescription = "Ledger Dashboard Empty Screen Icon"
        )
        Text(
            text = stringResource(R.string.ledger_dashboard_transaction_empty_screen_desc),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Centered loading spinner.
 */
@Composable
fun loadingIndicator(modifier: Modifier) {
    // The Box centres the spinner across whatever width the caller's modifier gives it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Scaffold with the summary bar on top and the transaction list as content.
 */
@Composable
fun transactionList(
    viewState: LedgerDashboardViewState,
    scaffoldState: ScaffoldState,
    onEvent: (LedgerAction) -> Unit,
    pagingItems: LazyPagingItems<LedgerTransactionViewState>,
    onBonusInfo: () -> Unit,
    onCashInfo: () -> Unit,
    onOutstanding: () -> Unit,
    onDownloadOptions: () -> Unit,
    showEmpty: Boolean,
) {
    // This state is handed to transactionLazyList, so the top bar here can react to that list's
    // scroll position.
    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll offset.
    // Index 0 is the ledgerContent header, so the flag turns true once that header has scrolled
    // fully out of view.
    val isScrolled by remember(listState) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    // summaryCard is the topBar, so it stays fixed while the list scrolls, and Scaffold's padding
    // keeps the list from drawing underneath it. isScrolled is passed as hideFooter.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            summaryCard(
                Modifier.fillMaxWidth(),
                viewState,
                onEvent,
                onOutstanding,
                onDownloadOptions,
                // the amount opens its breakdown to pay whenever some is outstanding, rows listed or not
                viewState.outStandingItems.isNotEmpty(),
                isScrolled
            )
        }
    ) { padding ->
        transactionLazyList(
            Modifier.padding(padding),
            viewState,
            onEvent,
            pagingItems,
            onBonusInfo,
            onCashInfo,
            listState
        )
    }
}

/**
 * Main entry point for the Ledger Dashboard screen.
 *
 * - Observes the ViewModel's view state and paged transactions.
 * - Shows snack messages from the ViewModel in a snackbar.
 * - Holds the bottom sheet state and its current destination.
 */
@ExperimentalMaterialApi
@Composable
fun ledgerDashboardScreen(viewModel: LedgerDashboardViewModel) {
    // The callbacks below read viewState through this delegate when they run, so they see the
    // current state rather than the state from when they were created.
    val viewState by rememberStateWithLifecycle(viewModel.viewState)
    val onEvent: (LedgerAction) -> Unit = viewModel::submitActions
    // collectAsLazyPagingItems turns the paging flow into items the list can index; reading
    // pagingItems[index] also lets paging load further pages.
    val pagingItems = rememberFlowWithLifecycle(viewModel.viewStateFlow).collectAsLazyPagingItems()
    val loadState = pagingItems.loadState
    // This is true only after a refresh has finished, meaning it is neither loading nor failed,
    // and produced zero items; during a refresh or after a refresh error it stays false.
    val showEmpty by remember(pagingItems) {
        derivedStateOf {
            pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0
        }
    }

    // Both effects restart whenever the load state changes, and each passes it on to the view
    // model through its helper.
    LaunchedEffect(loadState) {
        updateLoadingFlag(loadState, viewModel)
    }
    LaunchedEffect(loadState) {
        updatePagingLoadingFlag(loadState, pagingItems, viewModel)
    }

    // The sheet starts hidden, and skipHalfExpanded makes show() go straight to full expansion.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    // One toggle serves every opener: it hides a visible sheet and shows a hidden one. Calling an
    // opener while the sheet is already up therefore closes it instead of switching its content.
    val toggleBottomSheet: () -> Unit = {
        scope.launch {
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
    // These two states survive recomposition. The openers write them before toggling, so the sheet
    // is recomposed with the new destination and info before it becomes visible.
    val infoState = remember { mutableStateOf(LedgerInfo.Default) }
    val destinationState = remember { mutableStateOf(BottomSheetDestination.BLANK) }

    // The destination and its info are set together, so the shared info content shows the cash
    // figures rather than whatever was stored last.
    val onCashInfo = {
        destinationState.value = BottomSheetDestination.LEDGER_CASH_INFO
        infoState.value = viewState.getInfoFor(LEDGER_CASH_INFO)
        toggleBottomSheet()
    }
    val onBonusInfo = {
        destinationState.value = BottomSheetDestination.LEDGER_BONUS_INFO
        infoState.value = viewState.getInfoFor(LEDGER_BONUS_INFO)
        toggleBottomSheet()
    }
    // If no outstanding items are loaded yet, this asks the view model to fetch ledger data and
    // then opens the sheet anyway; the items appear when viewState updates. Info is reset to
    // Default because this destination does not read it.
    val onOutstanding = {
        if (viewState.outStandingItems.isEmpty()) viewModel.startFetchingLedgerData()
        destinationState.value = BottomSheetDestination.OUTSTANDING_AMOUNT
        infoState.value = LedgerInfo.Default
        toggleBottomSheet()
    }
    // This does nothing when there are no download options, so the sheet never opens with an empty
    // download list.
    val onDownloadOptions = {
        if (viewState.downloadOptions.isNotEmpty()) {
            destinationState.value = BottomSheetDestination.DOWNLOAD_LEDGER
            infoState.value = LedgerInfo.Default
            toggleBottomSheet()
        }
    }
    // The download list calls this while the sheet is open, so the toggle closes the sheet; then
    // an action is sent to the view model.
    val onDownload = {
        toggleBottomSheet()
        onEvent(LedgerAction.CancelAction)
    }

    // Nothing to show in the sheet, so close it
    if (destinationState.value == BottomSheetDestination.BLANK && sheetState.isVisible) {
        // The check runs during composition, so the toggle is launched from any recomposition in
        // which the sheet is visible with the BLANK destination.
        toggleBottomSheet()
    }
    // Back is intercepted only while the sheet is visible; otherwise the press goes to the next
    // handler. It hides the sheet directly instead of toggling, so it can never reopen it.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    val scaffoldState = rememberScaffoldState()
    // With initial = null, no snackbar appears until the first message arrives.
    val alert by rememberFlowWithLifecycle(viewModel.snackMessages).collectAsState(initial = null)
    if (alert != null) {
        // The message id is resolved in this order: a mapped error code, then msgResId, then
        // empty_string. For example, an alert with both errorCode and msgResId shows the mapped
        // error text, and one with neither shows the empty string.
        val resId = alert?.errorCode?.let { errorMessageRes(it) } ?: alert?.msgResId ?: R.string.empty_string
        val message = LocalContext.current.getString(resId)
        // Without an action id the snackbar has no action label.
        val actionId = alert?.actionId
        val action = actionId?.let { LocalContext.current.getString(it) }
        // The effect is keyed on resId. A new alert with a different message cancels and restarts
        // it, while one resolving to the same resId leaves the running effect alone and shows
        // nothing new.
        LaunchedEffect(resId) {
            scaffoldState.snackbarHostState.showSnackbar(message = message, actionLabel = action)
        }
    }

    // This runs on first composition and each time the flag changes. Only a true value opens the
    // outstanding sheet, and it goes through the same fetch-and-toggle path as a tap on the
    // amount.
    LaunchedEffect(viewState.payOutstandingBalance) {
        if (viewState.payOutstandingBalance) onOutstanding()
    }

    // destinationState and infoState are read here, so the openers' writes recompose the sheet
    // content.
    modalSheet(
        viewState = viewState,
        onEvent = onEvent,
        sheetState = sheetState,
        scaffoldState = scaffoldState,
        destination = destinationState.value,
        ledgerInfo = infoState.value,
        toggleBottomSheet = toggleBottomSheet,
        onCashInfo = onCashInfo,
        onBonusInfo = onBonusInfo,
        onOutstanding = onOutstanding,
        onDownloadOptions = onDownloadOptions,
        onDownload = onDownload,
        pagingItems = pagingItems,
        showEmpty = showEmpty
    )
}

/**
 * The LazyColumn used as the main list for displaying transactions.
 */
@Composable
fun transactionLazyList(
    modifier: Modifier,
    viewState: LedgerDashboardViewState,
    onEvent: (LedgerAction) -> Unit,
    pagingItems: LazyPagingItems<LedgerTransactionViewState>,
    onBonusInfo: () -> Unit,
    onCashInfo: () -> Unit,
    listState: LazyListState,
) {
    // The header is always item 0, ahead of the paged rows; the scroll flag in transactionList
    // relies on that.
    LazyColumn(modifier = modifier, state = listState) {
        item {
            ledgerContent(Modifier.fillMaxWidth(), viewState, onEvent, onBonusInfo, onCashInfo)
        }
        // Each paged index gets one slot. Null placeholders and item subtypes other than
        // Transaction leave their slot empty.
        items(count = pagingItems.itemCount) { index ->
            val item = pagingItems[index]
            // The whole row is clickable and sends Details with this transaction; onEvent is also
            // passed into the row itself.
            if (item is LedgerTransactionViewState.Transaction) {
                transactionRow(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                        .clickable { onEvent(LedgerAction.Details(item)) },
                    item,
                    onEvent
                )
            }
        }
        when {
            // Loading is checked first, so during a refresh the spinner shows even when the count
            // is zero. The empty screen appears only when not refreshing and no rows exist, which
            // also covers a refresh that ended in an error.
            pagingItems.loadState.refresh is LoadState.Loading -> item {
                loadingIndicator(Modifier.fillMaxWidth())
            }
            pagingItems.itemCount == 0 -> item {
                emptyScreen(Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Elevated bar on top of the dashboard with the outstanding amount and the download action.
 */
@Composable
fun summaryCard(
    modifier: Modifier,
    viewState: LedgerDashboardViewState,
    onEvent: (LedgerAction) -> Unit,
    onOutstanding: () -> Unit,
    onDownloadOptions: () -> Unit,
    showSettle: Boolean,
    hideFooter: Boolean,
) {
    // The 4dp elevation lifts the bar above the scrolling list.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.surface,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The amount is clickable only when showSettle is true, and weight(1f) pushes the
            // download button to the end of the row.
            Text(
                text = viewState.ledgerViewState.formattedTotalOutstandingAmount,
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = showSettle, onClick = onOutstanding),
                style = MaterialTheme.typography.h6
            )
            // hideFooter receives the scroll flag, so the download button disappears once the
            // header has scrolled away and comes back at the top.
            if (!hideFooter) {
                IconButton(onClick = onDownloadOptions) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Header of the transaction list: balance cards, store income banner and transaction types.
 */
@Composable
fun ledgerContent(
    modifier: Modifier,
    viewState: LedgerDashboardViewState,
    onEvent: (LedgerAction) -> Unit,
    onBonusInfo: () -> Unit,
    onCashInfo: () -> Unit,
) {
    // The order here is the top-to-bottom order of the list header: balances, then the banner,
    // then the type row.
    Column(modifier = modifier) {
        // The cash callback goes to the first card and the bonus callback to the second, matching
        // the parameter order of balanceCards.
        balanceCards(
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            viewState.ledgerViewState.formattedCashAmount,
            viewState.ledgerViewState.formattedBonusAmount,
            onCashInfo,
            onBonusInfo
        )
        galveVexBanner(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp), onEvent)
        // The type row spans the full width and relies on its own content padding instead of outer
        // padding, so its items can scroll edge to edge.
        transactionTypeRow(Modifier.fillMaxWidth(), viewState.ledgerTransactionTypes, onEvent)
    }
}

/**
 * Clickable card for a single transaction.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun transactionCard(
    modifier: Modifier,
    transaction: LedgerTransactionViewState.Transaction,
    onClick: (LedgerTransactionViewState.Transaction) -> Unit,
) {
    // The card passes its own transaction to onClick rather than calling a callback with no
    // arguments.
    Card(
        onClick = { onClick(transaction) },
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // The body is the transaction's toString() text.
        Text(transaction.toString())
    }
}

/**
 * Grey section title.
 */
@Composable
fun sectionTitle(
    modifier: Modifier,
    title: String
) {
    // The colour comes from the grey_500 resource, and the caller's modifier is applied unchanged.
    Text(
        text = title,
        modifier = modifier,
        color = colorResource(R.color.grey_500),
        style = MaterialTheme.typography.subtitle2
    )
}
