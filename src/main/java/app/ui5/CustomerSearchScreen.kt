package app.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.coupon.ui.CustomerOptionsAction
import app.coupon.ui.renderDestination
import com.alveza.mhcpanel.feature_customers.ui.search.CustomerSearchFragment
import customer.search.CustomerSearchViewModel
import ui.lifecycle.compose.ComposeContainer
import ui.lifecycle.compose.flowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle

/**
 * The customer search screen in the app theme, as its fragment shows it: the search bar, the
 * results, and a sheet with a customer's options (share the website, remind of a due or a refill)
 * that a long click opens.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchScreenWrapper(viewModel: CustomerSearchViewModel, listener: CustomerSearchFragment) {
    ComposeContainer.Render {
        val navController = listener.findNavController()
        val navigator = listener.navigator
        val uiState = rememberStateWithLifecycle(viewModel.uiState)
        val pagingItems = flowWithLifecycle(viewModel.customersPagedData).collectAsLazyPagingItems()
        val scaffoldState = rememberScaffoldState()
        val context = LocalContext.current
        uiState.value.uiMessage?.let { message ->
            LaunchedEffect(message) {
                SnackbarEffect(message, context, scaffoldState, UiMessageShownReference(viewModel))()
            }
        }
        // The sheet moves only between hidden and expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        val scope = rememberCoroutineScope()
        val toggleSheet = remember(scope, sheetState) { ToggleBottomSheetAction(scope, sheetState) }
        // Back closes an open sheet first, else leaves the screen.
        BackHandler(onBack = DismissSheetHandler(sheetState, toggleSheet, navController))
        val sheetContent = remember { mutableStateOf<CustomerOptionsAction>(CustomerOptionsAction.CustomerOptionsEmpty) }
        val showOptions = remember(toggleSheet, sheetContent) { TextFieldValueHandler(toggleSheet, sheetContent) }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val lastEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
        DisposableEffect(lifecycle, effect = LifecycleDismissEffect(lifecycle, sheetState, toggleSheet, lastEvent))

        ModalBottomSheetLayout(
            sheetContent = {
                renderDestination(
                    sheetContent.value,
                    remember(toggleSheet, uiState) {
                        CustomerSelectHandler(toggleSheet, CustomerActionHandler2(navigator, viewModel), uiState)
                    },
                    remember(toggleSheet, uiState) {
                        CustomerActionHandler(toggleSheet, CustomerMessageSender(navigator, uiState))
                    },
                )
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        ) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = {
                    CustomerSearchBarContent(
                        DismissNavigationAction(navController),
                        UpdateSearchQueryReference(viewModel),
                        uiState.value,
                    ).invoke()
                },
                backgroundColor = MaterialTheme.colors.surface,
            ) { padding ->
                CustomerSearchScaffoldContent(
                    uiState.value,
                    pagingItems,
                    CallCustomerHandler(navigator),
                    CustomerSelectionHandler(showOptions),
                    DialPhoneAction(navigator),
                ).invoke(padding)
            }
        }
    }
}
