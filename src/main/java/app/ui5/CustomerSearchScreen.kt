package app.ui5

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.coupon.ui.CustomerListItems
import app.link.WebUrls
import com.alveza.mhcpanel.feature_customers.R
import com.alveza.mhcpanel.feature_customers.ui.search.CustomerSearchFragment
import customer.search.CustomerSearchViewModel
import customers.screen.CallCustomerAction
import ui.lifecycle.compose.ComposeContainer
import ui.lifecycle.compose.flowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle

/** The customer search screen in the app theme, as its fragment shows it. */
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
                scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
                viewModel.onUiMessageShown(message.messageId)
            }
        }
        val openProfile = remember(navigator) { CallCustomerAction(navigator) }
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(true) { focusRequester.requestFocus() }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(backgroundColor = MaterialTheme.colors.surface, contentPadding = PaddingValues(4.dp)) {
                    IconButton(onClick = DismissNavigationAction(navController), content = SearchComposables.backIconLambda)
                    TextField(
                        value = uiState.value.searchQuery,
                        onValueChange = viewModel::updateSearchQuery,
                        modifier = Modifier.weight(1f).focusRequester(focusRequester),
                        placeholder = SearchComposables.placeholderLambda,
                        singleLine = true,
                    )
                }
            },
        ) { padding ->
            val count = pagingItems.itemCount
            // A blank query or a search still loading never shows the empty prompt.
            if (count == 0 && uiState.value.searchQuery.isNotBlank() && !uiState.value.loading) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.customer_search_no_result_found),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5,
                    )
                    Spacer(Modifier.weight(1f))
                    Button(
                        onClick = { navigator.navigateUri(Uri.parse(WebUrls.addNewCustomerUrl())) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = CircleShape,
                        content = SearchComposables.addCustomerButtonLambda,
                    )
                }
            } else {
                Column(Modifier.fillMaxSize().padding(padding).padding(top = 16.dp)) {
                    if (count != 0) {
                        Text(
                            text = pluralStringResource(R.plurals.search_customer_results_count, count, count),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.subtitle1,
                        )
                    }
                    LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(16.dp)) {
                        CustomerListItems(Modifier.fillMaxWidth(), pagingItems, openProfile)
                    }
                }
            }
        }
    }
}
