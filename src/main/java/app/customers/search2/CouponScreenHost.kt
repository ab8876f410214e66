package app.customers.search2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.coupon.ui.CustomerItem
import app.coupons.selectcustomer.SelectCouponCustomerViewModel
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.feature_customers.ui.coupons.selectcustomer.SelectCouponCustomerFragment
import kotlinx.coroutines.flow.update
import ui.lifecycle.compose.flowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle

/**
 * The select-customer screen: a search bar over the agent's customers, a page at a time; tapping a
 * customer goes on to giving them the coupon (the change-customer screen).
 */
@Composable
fun CouponScreenHost(
    viewModel: SelectCouponCustomerViewModel,
    composeView: ComposeView,
    @Suppress("UNUSED_PARAMETER") fragment: SelectCouponCustomerFragment,
) {
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    val pagingItems = flowWithLifecycle(viewModel.customersPagedData).collectAsLazyPagingItems()
    val onCustomerClick = CustomerActionHandler(composeView.findNavController(), uiState)
    val queryState = remember { mutableStateOf(TextFieldValue(uiState.value.searchQuery)) }
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    uiState.value.uiMessage?.let { message ->
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
            viewModel.messageChannel.clearMessage(message.messageId)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar {
                IconButton(onClick = { composeView.findNavController().popBackStack() }) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
                TextField(
                    value = queryState.value,
                    onValueChange = SearchQueryChangeListener({ query -> viewModel.searchQuery.update { query } }, queryState),
                    modifier = Modifier.weight(1f),
                    singleLine = true
                )
            }
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 80.dp)
        ) {
            items(pagingItems.itemCount, key = pagingItems.itemKey { it.itemId }) { index ->
                val item = pagingItems[index] as? CustomerListingViewState.Customer ?: return@items
                CustomerItem(
                    modifier = Modifier.fillMaxWidth(),
                    name = item.customer.name,
                    number = item.customer.phoneNumber,
                    onClick = { onCustomerClick(item.customer) },
                    customerOptionsClicked = { onCustomerClick(item.customer) },
                    shape = RoundedCornerShape(8.dp),
                    showDivider = false
                )
            }
        }
    }
}
