package app.customers.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.ui5.CustomerListContent
import app.ui5.CustomerSearchUiState
import app.ui5.QueryChangeHandler
import app.ui5.SearchComposables
import app.ui5.SearchFieldWithClearContent
import app.ui5.SearchFocusClearHandler
import app.ui5.TopBarInitEffect
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.feature_customers.R

/** The search bar: back button and the query field, which takes focus when it first shows. */
@Composable
fun SearchField(
    modifier: Modifier,
    onBackClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    initialQuery: String,
) {
    // Only the first query seeds the field, with the cursor at its end.
    val text = remember {
        mutableStateOf(TextFieldValue(initialQuery, TextRange(initialQuery.length)))
    }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(true) { TopBarInitEffect(focusRequester)() }
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        contentPadding = PaddingValues(4.dp),
    ) {
        IconButton(onClick = onBackClick, content = SearchComposables.backIconLambda)
        TextField(
            value = text.value,
            onValueChange = remember(onQueryChange, text) { QueryChangeHandler(onQueryChange, text) },
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            placeholder = SearchComposables.placeholderLambda,
            trailingIcon = if (text.value.text.isEmpty()) null else {
                { SearchFieldWithClearContent(text, onQueryChange).invoke() }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = SearchFocusClearHandler(focusManager)),
            singleLine = true,
        )
    }
}

/** The empty-result prompt with its add button, or the count heading above the paged list. */
@Composable
fun SearchResults(
    modifier: Modifier,
    scaffoldState: CustomerSearchUiState,
    pagingItems: LazyPagingItems<CustomerListingViewState>,
    onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
    onCustomerLongClick: (ListCustomerResponse.Customer) -> Unit,
    onAddClick: () -> Unit,
) {
    val count = pagingItems.itemCount
    // A blank query or a search still loading never shows the empty prompt.
    if (count == 0 && scaffoldState.searchQuery.isNotBlank() && !scaffoldState.loading) {
        Column(
            modifier = modifier.fillMaxSize().padding(16.dp),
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
                onClick = onAddClick,
                modifier = Modifier.fillMaxWidth(),
                shape = CircleShape,
                content = SearchComposables.addCustomerButtonLambda,
            )
        }
    } else {
        Column(modifier.fillMaxSize().padding(top = 16.dp)) {
            if (count != 0) {
                Text(
                    text = pluralStringResource(R.plurals.search_customer_results_count, count, count),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
            LazyColumn(
                Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp),
                content = CustomerListContent(pagingItems, onCustomerClick, onCustomerLongClick),
            )
        }
    }
}
