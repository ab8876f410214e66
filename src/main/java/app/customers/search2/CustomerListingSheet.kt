/*
 * Shows a searchable, paged list of customers inside a modal bottom sheet layout, where a row's
 * menu opens a sheet of customer options. ListingRoute reads state and paged data from the view
 * model and turns each user action into a view model, navigator or nav controller call.
 * CustomerListingContent owns the sheet and the options it shows, ListingScaffold lays out the
 * search bar, add button and list, and CustomerList renders the rows. Back presses and lifecycle
 * pauses close the sheet while it is visible. A message in the UI state appears as a snackbar and
 * is then cleared by its id.
 */
package app.customers.search2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse.Customer
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import ui.lifecycle.compose.flowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.deeplink.DeeplinkNavigator
import kotlinx.coroutines.launch
import app.coupon.ui.CustomerOptionsAction
import app.coupon.ui.CustomerOptionsList
import app.coupons.selectcustomer.SelectCouponCustomerViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomerListingContent(
    uiState: SelectCouponCustomerUiState,
    onCustomerSelected: (Customer) -> Unit,
    onCustomerAction: (Boolean, Customer) -> Unit,
    pagingItems: LazyPagingItems<CustomerListingViewState>,
    onDismiss: () -> Unit,
    onSearchChanged: (String) -> Unit,
    onCustomerIdSelected: (Customer) -> Unit,
    onRefresh: () -> Unit,
    onRetry: (Long) -> Unit
) {

    // The sheet starts hidden and has no half-expanded stop, so it moves only between hidden and
    // fully shown.
    val modalSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Sheet animations are suspending, so every show or hide runs in this scope, which stays alive
    // as long as the composable is in the composition.
    val scope = rememberCoroutineScope()

    // Hides the options sheet when it is visible, shows it otherwise
    val toggleBottomSheet = {
        scope.launch {
            // Visibility is checked inside the coroutine, so the choice to show or hide uses the
            // sheet state when the coroutine runs, not when the toggle was called.
            if (modalSheetState.isVisible)
                modalSheetState.hide()
            else modalSheetState.show()

        }
        Unit
    }

    // Back closes an open sheet first; only when the sheet is hidden does it leave the screen
    // through onDismiss.
    BackHandler {
        if (modalSheetState.isVisible) toggleBottomSheet() else onDismiss()
    }

    // Holds the options the sheet renders, starting as the empty action until a row menu supplies
    // one.
    var customerSpecificOptions by remember {
        mutableStateOf<CustomerOptionsAction>(CustomerOptionsAction.CustomerOptionsEmpty)
    }

    // The content is swapped before toggling, so an opening sheet already shows the new options;
    // called while the sheet is visible, it swaps the content and hides the sheet.
    val listCustomerOptions = { customerOptions: CustomerOptionsAction ->
        customerSpecificOptions = customerOptions
        toggleBottomSheet()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleLifecycle = lifecycleOwner.lifecycle
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Keyed on the lifecycle, so a new owner gets a fresh observer and the old one is removed
    // through the returned handle's dispose.
    DisposableEffect(lifecycleLifecycle) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            lifecycleEvent = event
            // Closes a visible sheet when the screen pauses, so it is not still open when the
            // screen comes back.
            if (event == Lifecycle.Event.ON_PAUSE && modalSheetState.isVisible) toggleBottomSheet()
        }
        lifecycleLifecycle.addObserver(lifecycleEventObserver)
        LifecycleObserverHandle(lifecycleLifecycle, lifecycleEventObserver)
    }

    // Picking an option toggles the sheet and then reports the customer, while a specific
    // selection is passed on and leaves the sheet as it is.
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetContent = {

            CustomerOptionsList(
                selectOptionType = customerSpecificOptions,
                onCustomerOptions = { customer ->
                    toggleBottomSheet()
                    onCustomerSelected(customer)
                },
                onCustomerSpecificSelected = { isSelected, customer ->
                    onCustomerAction(isSelected, customer)
                }
            )

        },
    ) {

        // Row taps go straight to onCustomerIdSelected, while row menus go through
        // listCustomerOptions to fill and open the sheet.
        ListingScaffold(
            uiState = uiState,
            pagingItems = pagingItems,
            onCustomerClick = onCustomerIdSelected,
            onCustomerMenu = { listCustomerOptions(it) },
            onSearchChanged = onSearchChanged,
            onDismiss = onDismiss,
            onRefresh = onRefresh,
            onRetry = onRetry
        )
    }
}

/**
 * Renders one row per loaded paging entry and forwards row taps and menu requests unchanged.
 */
@Composable
fun CustomerList(
    modifier: Modifier,
    pagingItems: LazyPagingItems<CustomerListingViewState>,
    onCustomerClick: (Customer) -> Unit,
    onCustomerMenu: (CustomerOptionsAction) -> Unit,
) {
    // The bottom padding is 80dp against 16dp on the other sides, leaving extra space below the
    // last row.
    LazyColumn(modifier = modifier, contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 80.dp)) {
        // Null entries are placeholders that have not loaded yet; they render nothing until their
        // data arrives.
        items(pagingItems) { item ->
            if (item != null) {
                CustomerItem(
                    item = item,
                    onCustomerClick = onCustomerClick,
                    onCustomerMenu = onCustomerMenu
                )
            }
        }
    }
}

/**
 * Hosts the search bar, the add button and the customer list, and shows any pending UI message as
 * a snackbar.
 */
@Composable
fun ListingScaffold(
    uiState: SelectCouponCustomerUiState,
    pagingItems: LazyPagingItems<CustomerListingViewState>,
    onCustomerClick: (Customer) -> Unit,
    onCustomerMenu: (CustomerOptionsAction) -> Unit,
    onSearchChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: (Long) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val uiMessage = uiState.uiMessage
    val context = LocalContext.current

    // The effect is keyed on the message, so a new message restarts it; showSnackbar suspends
    // until the snackbar goes away, and only then is onRetry called with the message id.
    uiMessage?.let { message ->
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.getMessage(context))
            onRetry(message.id)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SearchTextField(
                modifier = Modifier,
                onBack = onDismiss,
                onQueryChange = onSearchChanged,
                query = uiState.searchQuery,
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onRefresh) {
                // The icon has no content description, so accessibility services get no label for
                // it.
                Icon(Icons.Default.Add, contentDescription = null)
            }
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { innerPadding ->
        CustomerList(
            modifier = Modifier.padding(innerPadding),
            pagingItems = pagingItems,
            onCustomerClick = onCustomerClick,
            onCustomerMenu = onCustomerMenu,
        )
    }
}

/**
 * Connects the listing to the view model, deeplink navigator and nav controller; the FAB's
 * onRefresh opens the add-customer flow.
 */
@Composable
fun ListingRoute(
    viewModel: SelectCouponCustomerViewModel,
    navController: d4.l_2,
    deeplinkNavigator: DeeplinkNavigator,
) {
    // The lambdas below read uiState through its delegate when they run, so they pass the current
    // state, not the one from first composition.
    val uiState by rememberStateWithLifecycle(viewModel.uiState)
    // The paged flow is wrapped by flowWithLifecycle before it is collected into LazyPagingItems
    // for the list.
    val pagingItems = flowWithLifecycle(viewModel.customersPagedData).collectAsLazyPagingItems()

    val onCustomerAction: (Boolean, Customer) -> Unit = { isSelected, customer ->
        deeplinkNavigator.onCustomerAction(isSelected, customer, uiState)
    }
    val openChangeCoupon: (Customer, SelectCouponCustomerUiState) -> Unit = { customer, state ->
        viewModel.openChangeCoupon(customer.id, state, deeplinkNavigator)
    }

    CustomerListingContent(
        uiState = uiState,
        onCustomerSelected = { customer -> openChangeCoupon(customer, uiState) },
        onCustomerAction = onCustomerAction,
        pagingItems = pagingItems,
        onDismiss = { navController.popBackStack() },
        onSearchChanged = viewModel::searchQuery,
        onCustomerIdSelected = { customer -> navController.openCustomer(customer, uiState) },
        onRefresh = { deeplinkNavigator.openAddCustomer() },
        onRetry = { messageId -> viewModel.clearMessage(messageId) },
    )
}

/**
 * Keeps its own field value, seeded once from query; later query changes are not copied into it.
 */
@Composable
fun SearchTextField(
    modifier: Modifier,
    onBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    query: String,
) {
    // A non-blank query puts the cursor at its end, e.g. "abc" gives TextRange(3). A blank one
    // such as two spaces puts it at 0 instead of 2.
    val textFieldState = remember {
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = if (query.isBlank()) TextRange.Zero else TextRange(query.length)
            )
        )
    }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The key never changes, so this runs once and only clears focus when the bar leaves the
    // composition.
    DisposableEffect(true) {
        onDispose { focusManager.clearFocus() }
    }

    TopAppBar(
        modifier = modifier,
        contentPadding = AppBarDefaults.ContentPadding
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.Default.ArrowBack, contentDescription = null)
        }
        // weight(1f) gives the field the width of the bar that the back button does not use.
        TextField(
            value = textFieldState.value,
            onValueChange = SearchQueryChangeListener(onQueryChange, textFieldState),
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            singleLine = true
        )
    }
}
