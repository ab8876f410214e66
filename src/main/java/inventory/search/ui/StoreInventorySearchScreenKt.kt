/*
 * Builds the store inventory search screen in Jetpack Compose. StoreInventorySearchScreen reads
 * the view state and a paged item flow from the view model, shows pending UI messages as
 * snackbars, and passes the query, the items and navigation callbacks into
 * StoreInventorySearchScaffold. The scaffold puts SearchField in the top bar and shows either the
 * paged results list or an empty state whose button opens the add/update destination with the
 * current query. Each keystroke goes to the view model through onQueryChange, and the field shows
 * the query that comes back in viewState.searchQuery.
 */
package inventory.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.feature_inventory.R
import app.compose.AppButton
import app.store.ui.StoreItemsList
import app.inventory.search.ToStoreInventoryAddUpdateFragment
import ui.lifecycle.compose.flowWithLifecycle as rememberFlowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.inventory.search.StoreInventorySearchViewModel

@Composable
fun StoreInventorySearchScaffold(
    onBack: () -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    items: LazyPagingItems<StoreInventoryItem>,
    onAddItemClick: (String) -> Unit,
    onItemClick: (StoreInventoryItem) -> Unit,
    onEditClick: (StoreInventoryItem) -> Unit,
    onItemDetailsClick: (StoreInventoryItem) -> Unit
) {
    // Kept at scaffold level so the scroll position is still there when the results list leaves
    // composition for the empty state and then comes back.
    val listState = rememberLazyListState()
    // Set only by the effect below, so a new query keeps the previous empty/non-empty state until
    // paging reports a new load state.
    val showEmpty = remember { mutableStateOf(false) }

    // The empty state is shown only once paging has reached its end without any item
    LaunchedEffect(items.loadState) {
        val isNotLoading = items.loadState.append is LoadState.NotLoading
        val endReached = items.loadState.append.endOfPaginationReached
        // Only the append state is checked. For example, append NotLoading with
        // endOfPaginationReached true and itemCount 0 shows the empty state, while the same state
        // with 3 items shows the list.
        showEmpty.value = isNotLoading && endReached && items.itemCount <= 0
    }

    Scaffold(
        topBar = {
            SearchField(
                modifier = Modifier,
                onBack = onBack,
                query = query,
                onQueryChange = onQueryChange
            )
        }
    ) {
        // Applies the Scaffold's inner padding so the content is not drawn under the top bar.
        Box(modifier = Modifier.fillMaxSize().padding(it)) {
            if (showEmpty.value) {
                // Centered at 80% of the width. The button passes the query that is current at
                // click time, not the one present when this was composed.
                StoreInventoryNoResults(
                    modifier = Modifier.fillMaxWidth(0.8f).align(Alignment.Center),
                    onActionClick = { onAddItemClick(query) }
                )
            } else {
                // Also shown while the first page is still loading, because the empty state needs
                // the end of pagination.
                StoreInventorySearchResults(
                    modifier = Modifier.fillMaxSize(),
                    items = items,
                    onItemClick = onItemClick,
                    onEditClick = onEditClick,
                    onItemDetailsClick = onItemDetailsClick,
                    listState = listState
                )
            }
        }
    }
}

@Composable
fun StoreInventorySearchResults(
    modifier: Modifier,
    items: LazyPagingItems<StoreInventoryItem>,
    onItemClick: (StoreInventoryItem) -> Unit,
    onEditClick: (StoreInventoryItem) -> Unit,
    onItemDetailsClick: (StoreInventoryItem) -> Unit,
    listState: LazyListState
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp)
    ) {
        // The rows come from StoreItemsList, called inside this LazyColumn's item scope, so they
        // share the column's 16dp padding and the hoisted list state.
        StoreItemsList(items, onItemClick, onEditClick, onItemDetailsClick)
    }
}

@Composable
fun StoreInventoryNoResults(modifier: Modifier, onActionClick: () -> Unit) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is the drawable's resource name, not a localized string.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_store_inventory_no_search_results),
            contentDescription = "ic_store_inventory_no_search_results"
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.store_inventory_search_no_result_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h6,
            color = colorResource(id = R.color.grey_450),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.store_inventory_search_no_result_desc),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body2,
            color = colorResource(id = R.color.grey_450),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The button is 60% of the column width and at least 48dp tall.
        AppButton(
            modifier = Modifier.fillMaxWidth(0.6f).defaultMinSize(minHeight = 48.dp),
            text = R.string.store_inventory_search_no_result_cta,
            onClick = onActionClick,
            shape = CircleShape
        )
    }
}

@Composable
internal fun StoreInventorySearchScreen(
    viewModel: StoreInventorySearchViewModel,
    navController: NavController
) {
    // Read through a delegated state, so any new view state recomposes the screen and updates the
    // query shown and any message.
    val viewState by rememberStateWithLifecycle(viewModel.viewState)
    // The paged flow becomes LazyPagingItems here, and its load state drives the empty-state check
    // in the scaffold.
    val items = rememberFlowWithLifecycle(viewModel.inventoryItems).collectAsLazyPagingItems()

    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // The effect is keyed on the message, so each distinct message is shown once. showSnackbar
    // suspends until the snackbar is dismissed or times out, and only then is the message reported
    // as shown. If the effect is cancelled first, for example when the screen leaves composition,
    // onUiMessageShown is never called.
    viewState.uiMessage?.let { uiMessage ->
        LaunchedEffect(uiMessage) {
            // The Android context captured above is needed to turn the message into a string.
            val message = uiMessage.message.asString(context)
            scaffoldState.snackbarHostState.showSnackbar(
                message = message,
                duration = uiMessage.duration
            )
            viewModel.onUiMessageShown(uiMessage.messageId)
        }
    }

    StoreInventorySearchScaffold(
        onBack = { navController.navigateUp() },
        query = viewState.searchQuery,
        onQueryChange = viewModel::updateSearchQuery,
        items = items,
        onAddItemClick = { query -> navController.navigate(ToStoreInventoryAddUpdateFragment(query)) },
        onItemClick = UpsertItemAndNavigateFunction(viewModel),
        onEditClick = FetchShareMessageFunction(viewModel),
        onItemDetailsClick = ImageUrlsEventAction(navController)
    )
}

@Composable
fun SearchField(
    modifier: Modifier,
    onBack: () -> Unit,
    query: String,
    onQueryChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester stays attached to the TextField across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Focus the search input as soon as the screen opens
    LaunchedEffect(true) {
        // The constant key makes this run once when SearchField enters composition, not on each
        // recomposition.
        focusRequester.requestFocus()
    }

    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface
    ) {
        IconButton(onClick = onBack) {
            // No content description is given for the back icon.
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
        // weight(1f) gives the field all the app-bar width left after the back button. Since the
        // query is already sent on every change, the Search key only clears focus and starts no
        // separate search.
        TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() })
        )
    }
}
