/*
 * Builds the customers screen in Compose. CustomersRoute collects the view model's view state and
 * paged customers with lifecycle awareness, wraps the navigator and view model in callback
 * objects, and passes everything to CustomersBottomSheetScreen. That screen places
 * CustomerScaffold, with its top bar, search button and paged list, under a modal bottom sheet. A
 * long press on a row stores a CustomerOptionsAction and opens the sheet, whose content
 * renderDestination draws. One toggleSheet lambda flips the sheet for the back handler, the long
 * press, the lifecycle observer and the sheet's tap handler, while a UI message in the state
 * becomes a snackbar whose id is then reported through onDateSelected.
 */
package customers.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.feature_customers.ui.customers.ui.CustomersUiState
import feature.customers.viewmodel.CustomersViewModel
import app.coupon.ui.CustomerOptionsAction
import app.coupon.ui.CustomerListItems
import app.coupon.ui.renderDestination
import app.deeplink.DeeplinkNavigator
import ui.lifecycle.compose.rememberStateWithLifecycle
import ui.lifecycle.compose.flowWithLifecycle
import kotlinx.coroutines.launch

@Composable
fun CustomersRoute(
    viewModel: CustomersViewModel,
    onBack: () -> Unit,
    navigator: DeeplinkNavigator,
    onDateSelected: (Long) -> Unit,
) {
    // The handlers below receive this State holder itself, not a snapshot of its value.
    val viewState = rememberStateWithLifecycle(viewModel.viewState)
    val customersPagedData = flowWithLifecycle(viewModel.customersPagedData).collectAsLazyPagingItems()
    val onSelectionChanged: (Boolean, ListCustomerResponse.Customer) -> Unit =
        remember(navigator, viewState) { ShareCustomerMessageHandler(navigator, viewState) }
    val openCustomer: (ListCustomerResponse.Customer) -> Unit =
        remember(navigator, viewModel, viewState) { CustomerItemClickHandler(CustomerActionHandler(navigator, viewModel), viewState) }
    val onCustomerClick: (ListCustomerResponse.Customer) -> Unit = remember(openCustomer, viewState) {
        { customer -> openCustomer(customer) }
    }

    // Reading viewState.value here makes CustomersRoute recompose whenever the view state changes.
    CustomersBottomSheetScreen(
        state = viewState.value,
        onDismiss = onBack,
        onCustomerClick = onCustomerClick,
        onSelectionChanged = onSelectionChanged,
        pagingItems = customersPagedData,
        onSearchClick = remember(navigator) { OpenSearchCustomersAction(navigator) },
        onInfoClick = remember(navigator) { OpenOnboardingAction(navigator) },
        onRefresh = {

        },
        onDateSelected = onDateSelected,
        onItemClick = remember(navigator) { CallCustomerAction(navigator) },
    )
}

/**
 * Customers screen inside a modal bottom sheet that shows the options for a customer.
 * Back presses close the sheet first when it is visible.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomersBottomSheetScreen(
    state: CustomersUiState,
    onDismiss: () -> Unit,
    onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
    onSelectionChanged: (Boolean, ListCustomerResponse.Customer) -> Unit,
    pagingItems: LazyPagingItems<CustomerListingViewState>,
    onSearchClick: () -> Unit,
    onInfoClick: () -> Unit,
    onRefresh: () -> Unit,
    onDateSelected: (Long) -> Unit,
    onItemClick: (ListCustomerResponse.Customer) -> Unit,
) {
    // The sheet starts hidden, and skipHalfExpanded makes show() open it fully instead of stopping
    // half way.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val coroutineScope = rememberCoroutineScope()
    // This lambda is not remembered, so each recomposition builds a new one, and every remember
    // keyed on it yields a new value then too. Visibility is checked inside the coroutine, when
    // the toggle actually runs.
    val toggleSheet: () -> Unit = {
        coroutineScope.launch {
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
    val handleBack: () -> Unit = remember(sheetState, toggleSheet, onDismiss) {
        {
            // Visibility is checked at press time: a visible sheet is closed and the press is
            // consumed, and back reaches onDismiss only when the sheet is hidden.
            if (sheetState.isVisible) {
                toggleSheet()
            } else {
                onDismiss()
            }
        }
    }
    BackHandler(onBack = handleBack)

    // The content starts empty and is never reset here, so the sheet keeps rendering the last
    // action after it hides.
    val sheetContent = remember { mutableStateOf<CustomerOptionsAction>(CustomerOptionsAction.CustomerOptionsEmpty) }
    val showOptions: (CustomerOptionsAction) -> Unit = remember(sheetContent, toggleSheet) {
        { action ->
            sheetContent.value = action
            // The content is set before toggling so the sheet opens on the new action. Because
            // toggleSheet flips the state, this opens the sheet only when it is hidden at that
            // moment.
            toggleSheet()
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Records the previous event other than ON_START for the ON_RESUME check below. ON_ANY is only a starting value,
    // since observers are never dispatched it.
    val lastEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(lifecycle) {
        // Example: leaving and returning to the app gives ON_PAUSE, ON_STOP, ON_START, ON_RESUME.
        // ON_START is skipped, so at ON_RESUME the last event is ON_STOP and a visible sheet is
        // closed. ON_PAUSE followed by ON_RESUME alone leaves the sheet open.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                lastEvent.value == Lifecycle.Event.ON_STOP &&
                sheetState.isVisible
            ) {
                toggleSheet()
            }
            if (event != Lifecycle.Event.ON_START) lastEvent.value = event
        }
        // A newly added observer is sent the events up to the current state, for example
        // ON_CREATE, ON_START, ON_RESUME. With ON_START skipped, the last event at that ON_RESUME
        // is ON_CREATE, so adding the observer never closes the sheet.
        lifecycle.addObserver(observer)
        // The observer is removed when the lifecycle changes or the screen leaves composition.
        LifecycleDisposable(lifecycle, observer)
    }

    // A tap inside the sheet first toggles it, which closes it since it is visible, and then
    // passes the customer to onCustomerClick. A selection first awaits hide(), which suspends
    // until the sheet is gone, and only then reports the flag and customer.
    ModalBottomSheetLayout(
        sheetContent = {
            val action = sheetContent.value
            renderDestination(
                action,
                remember(toggleSheet, onCustomerClick) { CustomerClickHandler(toggleSheet, onCustomerClick) },
                remember(sheetState, onSelectionChanged) { CustomerSelectionHandler { isDue, customer -> coroutineScope.launch { sheetState.hide(); onSelectionChanged(isDue, customer) } } },
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    ) {
        CustomerScaffold(
            modifier = Modifier.fillMaxSize(),
            uiState = state,
            pagingItems = pagingItems,
            onSearchClick = onSearchClick,
            onInfoClick = onInfoClick,
            onRefresh = onRefresh,
            onDateSelected = onDateSelected,
            onItemClick = onItemClick,
            onItemLongClick = remember(showOptions) { CustomerDetailHandler(showOptions) },
        )
    }
}

/**
 * Top app bar that is elevated and drawn in the surface colour while [isEnabled] is set.
 *
 * @param modifier Modifier to apply to the bar.
 * @param isEnabled Whether the list below has been scrolled.
 * @param onPrimaryClick Action for the first action button.
 * @param onSecondaryClick Action for the second action button.
 */
@Composable
fun SelectionBadge(
    modifier: Modifier,
    isEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The bar is flat on the background colour at the top of the list and raised on the surface
    // colour once scrolled, while the content colour stays onBackground in both cases.
    val elevation = if (isEnabled) AppBarDefaults.TopAppBarElevation else 0.dp
    val colors = MaterialTheme.colors
    val backgroundColor = if (isEnabled) colors.surface else colors.background
    val contentColor = MaterialTheme.colors.onBackground

    TopAppBar(
        title = { Text(text = "Customers") },
        modifier = modifier,
        actions = {
            IconButton(onClick = onPrimaryClick) {
                Icon(imageVector = Icons.Filled.Info, contentDescription = null)
            }
            IconButton(onClick = onSecondaryClick) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    )
}

/**
 * Composable function for displaying the list of customers from the paging data source.
 */
@Composable
fun CustomerListContent(
    modifier: Modifier,
    pagingItems: LazyPagingItems<CustomerListingViewState>,
    onItemClick: (ListCustomerResponse.Customer) -> Unit,
    onItemLongClick: (ListCustomerResponse.Customer) -> Unit,
    lazyListState: LazyListState
) {
    // The 96dp bottom padding lets the last rows scroll up clear of the floating search button.
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 96.dp),
    ) {
        // The view model heads the paged list with its stats header.
        CustomerListItems(Modifier, pagingItems, onItemClick, onItemLongClick, hasHeader = true)
    }
}

/**
 * Manages the Scaffold and its snackbar, delegating list rendering to
 * CustomerListContent.
 */
@Composable
fun CustomerScaffold(
    modifier: Modifier,
    uiState: CustomersUiState,
    pagingItems: LazyPagingItems<CustomerListingViewState>,
    onSearchClick: () -> Unit,
    onInfoClick: () -> Unit,
    onRefresh: () -> Unit,
    onDateSelected: (Long) -> Unit,
    onItemClick: (ListCustomerResponse.Customer) -> Unit,
    onItemLongClick: (ListCustomerResponse.Customer) -> Unit
) {
    // The list and the top bar share this state, so the bar follows the list's scroll position.
    val lazyListState = rememberLazyListState()
    val isScrolled = remember(lazyListState) {
        // derivedStateOf notifies readers only when the boolean flips, so scrolling from index 3
        // to 7 recomposes nothing here. A partly scrolled first item still counts as not scrolled.
        derivedStateOf { lazyListState.firstVisibleItemIndex > 0 }
    }
    val scaffoldState = rememberScaffoldState()
    val uiMessage = uiState.uiMessage
    val context = LocalContext.current

    // Snackbars
    if (uiMessage != null) {
        // The effect is keyed on the message, so a new message, or a null one, cancels an effect
        // still waiting. showSnackbar suspends until the snackbar is dismissed or times out, and
        // only then is the id passed on, so a cancelled effect never reports it.
        LaunchedEffect(uiMessage) {
            scaffoldState.snackbarHostState.showSnackbar(uiMessage.message.toString())
            onDateSelected(uiMessage.messageId)
        }
    }

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            SelectionBadge(
                modifier = Modifier,
                isEnabled = isScrolled.value,
                onPrimaryClick = onInfoClick,
                onSecondaryClick = onRefresh,
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onSearchClick) {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            }
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { padding ->
        CustomerListContent(
            modifier = Modifier.padding(padding),
            pagingItems = pagingItems,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            lazyListState = lazyListState,
        )
    }
}
