/*
 * Builds the customer search screen with Jetpack Compose. SearchSheet collects the view model's UI
 * state and paged customers through lifecycle-aware helpers. It then wraps SearchSheetScreen in a
 * modal bottom sheet and wires together the sheet content, controller, back handling and lifecycle
 * effect. SearchScaffold puts SearchField in the top bar, shows any pending UI message and passes
 * the scaffold padding to SearchResults. SearchResults picks between an empty-result prompt and
 * the paged list. A saturating millisecond-to-nanosecond helper and two named marker values sit
 * alongside.
 */
package app.customers.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import app.customers.sheet.SearchSheetContent
import customer.search.CustomerSearchViewModel
import ui.lifecycle.compose.flowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.deeplink.DeeplinkNavigator
import app.ui5.AddCustomerButtonLabel
import app.ui5.CustomerSearchUiState
import app.ui5.DeeplinkStateAction
import app.ui5.DeeplinkViewModelAction
import app.ui5.SearchFieldRow
import app.ui5.SearchSheetBody
import app.ui5.SearchSheetController
import app.ui5.SearchSheetScreen
import app.ui5.SheetBackAction
import app.ui5.SheetLifecycleEffect
import app.ui5.ShowSheetAction
import app.ui5.showUiMessage
import com.alveza.mhcpanel.feature_customers.R
import app.coroutines.internal.y_2
import nd.l9_2
import zd.e1_2

object CustomerSearchContent : e1_2 {

    @JvmField
    val removedTaskMarker = y_2("REMOVED_TASK")

    @JvmField
    val closedEmptyMarker = y_2("CLOSED_EMPTY")

    /**
     * Shows the add-customer prompt only when no items are loaded, the query is not blank and
     * loading has finished; every other case renders the list branch.
     */
    @Composable
    @JvmStatic
    fun SearchResults(
        modifier: Modifier,
        uiState: CustomerSearchUiState,
        pagingItems: LazyPagingItems<Customer>,
        onCustomerClick: (Customer) -> Unit,
        onCustomerLongClick: (Customer) -> Unit,
        onAddClick: () -> Unit,
    ) {
        // Example: a blank query with zero items, or a search still loading, falls through to the
        // list branch, which then shows no heading and an empty list.
        val hasNoResults =
            pagingItems.itemCount == 0 && !uiState.searchQuery.isBlank() && !uiState.loading

        if (hasNoResults) {
            Column(
                modifier = modifier.padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The two equally weighted spacers share the leftover height, so the message sits
                // midway between the top and the button at the bottom.
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(id = R.string.customer_search_no_result_found),
                    modifier = Modifier.fillMaxWidth(0.8f).padding(top = 32.dp),
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
                Spacer(Modifier.weight(1f))
                Button(
                    onClick = onAddClick,
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 56.dp),
                    shape = CircleShape
                ) {
                    AddCustomerButtonLabel()
                }
            }
        } else {
            Column(
                modifier = modifier
                    .background(MaterialTheme.colors.background)
                    .padding(vertical = 16.dp)
            ) {
                // The heading is skipped for an empty list, so a blank query or an in-flight
                // search shows nothing above the list.
                if (pagingItems.itemCount != 0) {
                    val context = LocalContext.current
                    val heading = R.string.customers_your_customers_heading
                    Text(
                        text = androidx.emoji2.text.AppHelpers.quantityString(
                            context,
                            pagingItems.itemCount,
                            heading,
                            heading,
                            R.plurals.search_customer_results_count
                        ),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                // Weight 1 lets the list take all height left under the heading, so it scrolls
                // instead of pushing content off screen.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    // Rows are keyed by customerId so item state follows the customer across page
                    // loads; ids must be unique among loaded items, because LazyColumn throws on
                    // duplicate keys.
                    items(items = pagingItems, key = { it.customerId }) { customer ->
                        CustomerListItem(
                            customer = customer,
                            onClick = { onCustomerClick(customer) },
                            onLongClick = { onCustomerLongClick(customer) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Places the search field in the top bar, with the current query as its starting text, and
     * hands the scaffold's inner padding to SearchResults so the list starts below the bar.
     */
    @Composable
    @JvmStatic
    fun SearchScaffold(
        uiState: CustomerSearchUiState,
        pagingItems: LazyPagingItems<Customer>,
        onBackClick: () -> Unit,
        onQueryChange: (String) -> Unit,
        onCustomerClick: (Customer) -> Unit,
        onCustomerLongClick: (Customer) -> Unit,
        onAddClick: () -> Unit,
        onMessageShown: (Int) -> Unit,
    ) {
        val scaffoldState = rememberScaffoldState()
        val uiMessage = uiState.uiMessage
        val context = LocalContext.current
        // The effect is keyed on the message itself, so each new message starts a fresh display,
        // and a message turning null removes the effect and cancels any display still running.
        if (uiMessage != null) {
            LaunchedEffect(uiMessage) {
                showUiMessage(uiMessage, context, scaffoldState, onMessageShown)
            }
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SearchField(Modifier, onBackClick, onQueryChange, uiState.searchQuery)
            },
            backgroundColor = MaterialTheme.colors.surface,
        ) { padding ->
            SearchResults(
                Modifier.padding(padding),
                uiState,
                pagingItems,
                onCustomerClick,
                onCustomerLongClick,
                onAddClick
            )
        }
    }

    /**
     * Hosts the search screen under a modal bottom sheet. The screen opens the sheet through
     * showSheet, and the sheet body, back handler and lifecycle effect all share the same
     * controller and sheet state.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    @JvmStatic
    fun SearchSheet(
        viewModel: CustomerSearchViewModel,
        navController: d4.l_2,
        deeplinkNavigator: DeeplinkNavigator,
    ) {
        val uiState = rememberStateWithLifecycle(viewModel.uiState)
        val pagingItems = flowWithLifecycle(viewModel.pagedCustomers).collectAsLazyPagingItems()
        // With skipHalfExpanded set, the sheet moves only between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        val scope = rememberCoroutineScope()
        val sheetController = SearchSheetController(scope, sheetState)
        // Holds which content the sheet shows, starting with None. The same state object is shared
        // by the show action, which sets it, and by the sheet body, which reads it.
        val sheetContent = remember { mutableStateOf<SearchSheetContent>(SearchSheetContent.None) }
        val showSheet = remember(sheetContent, sheetController) {
            ShowSheetAction(sheetController, sheetContent)
        }
        BackHandler(onBack = SheetBackAction(sheetState, sheetController, navController))
        val viewModelAction = DeeplinkViewModelAction(deeplinkNavigator, viewModel)
        val stateAction = DeeplinkStateAction(deeplinkNavigator, uiState)

        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Last lifecycle event seen while the sheet is shown.
        val lastLifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
        // Keyed on the lifecycle, so a new lifecycle owner disposes the previous effect and runs
        // SheetLifecycleEffect again against the new one.
        DisposableEffect(
            lifecycle,
            SheetLifecycleEffect(lifecycle, sheetState, sheetController, lastLifecycleEvent)
        )

        // The sheet body and the main screen both receive uiState, so the sheet and the list read
        // the same collected state.
        ModalBottomSheetLayout(
            sheetContent = {
                SearchSheetBody(sheetController, viewModelAction, uiState, stateAction, sheetContent)
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        ) {
            SearchSheetScreen(viewModel, pagingItems, showSheet, uiState, navController, deeplinkNavigator)
        }
    }

    /**
     * Reads the current value; when called during composition, that read subscribes the calling
     * scope to later state changes.
     */
    @JvmStatic
    fun unwrapState(state: State<CustomerSearchUiState>): CustomerSearchUiState {
        return state.value
    }

    /**
     * Keeps its own TextFieldValue, seeded from query on first composition, and focuses the field
     * as soon as it appears.
     */
    @Composable
    @JvmStatic
    fun SearchField(
        modifier: Modifier,
        onBackClick: () -> Unit,
        onQueryChange: (String) -> Unit,
        query: String,
    ) {
        val scope = rememberCoroutineScope()
        // Cursor starts at the end of a non-blank initial query.
        val text = remember {
            // remember has no key, so a later change to query does not reset this text or its
            // selection.
            mutableStateOf(
                TextFieldValue(
                    text = query,
                    selection = if (query.isBlank()) TextRange.Zero else TextRange(query.length, query.length)
                )
            )
        }
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        // The constant key runs this once on entry, after the first composition is applied, so the
        // requester passed to SearchFieldRow can be attached by then; requestFocus throws if it is
        // not.
        LaunchedEffect(true) {
            focusRequester.requestFocus()
        }

        TopAppBar(
            modifier = modifier,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface,
            contentPadding = PaddingValues(4.dp)
        ) {
            SearchFieldRow(focusRequester, query, text, onQueryChange, scope, focusManager, onBackClick)
        }
    }

    override fun zza(): Any? {
        zd.g1_2.c
        return l9_2.b.zza().v()
    }

    // Converts milliseconds to nanoseconds, saturating at Long.MAX_VALUE.
    @JvmStatic
    fun toNanos(millis: Long): Long =
        if (millis > 0) {
            // maxMillis is 9223372036854, so inputs from that value upward return Long.MAX_VALUE
            // and smaller positive inputs multiply without overflow; zero and negative inputs
            // return 0.
            val maxMillis = Long.MAX_VALUE / 1_000_000
            if (millis >= maxMillis) Long.MAX_VALUE
            else millis * 1_000_000
        } else 0
}
