package contactlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.contactlist.ContactListUiState.ContactState
import app.contactlist.ContactListViewModel
import com.alveza.mhcpanel.feature_customers.R
import com.alveza.mhcpanel.feature_customers.ui.contactList.ContactListFragment
import java.util.Locale
import ui.lifecycle.compose.ComposeContainer
import ui.lifecycle.compose.flowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle

/** The contact list screen in the app theme, as the fragment shows it. */
@Composable
fun ContactListContent(viewModel: ContactListViewModel, contactListFragment: ContactListFragment) {
    ComposeContainer.Render {
        ContactListScreen(viewModel, contactListFragment.findNavController())
    }
}

/**
 * The phone book a page at a time: a top bar that turns into a search field, a row per contact to
 * mark, and a button that adds the marked contacts as customers.
 */
@Composable
fun ContactListScreen(viewModel: ContactListViewModel, navController: NavController) {
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    val pagingItems = flowWithLifecycle(viewModel.pagedContacts).collectAsLazyPagingItems()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    uiState.value.uiMessage?.let { message ->
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
            UiMessageShownHandler(viewModel)(message.messageId)
        }
    }
    val searching = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    LaunchedEffect(searching.value) { ContactListTopBarEffect(focusRequester, focusManager, searching) }
    val onQueryChange = remember(viewModel) { SearchQueryUpdater(viewModel) }
    val onContactClick = remember(viewModel) { ContactSelectionHandler(viewModel) }
    val keyboard = LocalSoftwareKeyboardController.current
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(backgroundColor = MaterialTheme.colors.surface) {
                IconButton(onClick = SearchBarDismissAction(onQueryChange, focusManager, NavigateBackAction(navController), searching)) {
                    Icon(painterResource(R.drawable.ic_arrow_back_black_24dp), contentDescription = "Go Back")
                }
                if (searching.value) {
                    val query = uiState.value.searchQuery
                    TextField(
                        value = query,
                        onValueChange = onQueryChange,
                        modifier = Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 4.dp).focusRequester(focusRequester),
                        placeholder = { Text(stringResource(R.string.search_customer_hint)) },
                        trailingIcon = if (query.isEmpty()) null else {
                            {
                                IconButton(onClick = ClearSearchTextAction(onQueryChange)) {
                                    Icon(painterResource(R.drawable.ic_closed_circular_outlined), contentDescription = "Clear Field")
                                }
                            }
                        },
                        keyboardActions = KeyboardActions(onDone = SearchBarCollapseAction(focusManager)),
                        singleLine = true,
                    )
                } else {
                    Spacer(Modifier.width(32.dp))
                    Text(
                        text = stringResource(R.string.contact_list_title),
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                    IconButton(onClick = SetExpandedTrueAction(searching)) {
                        Icon(painterResource(R.drawable.ic_search_gray_24), contentDescription = "Search Icon")
                    }
                }
            }
        },
        bottomBar = {
            val count = uiState.value.selectedContactCount
            Button(
                onClick = KeyboardHideAndRun(keyboard, SubmitAction(viewModel)),
                enabled = count > 0 && !uiState.value.loading,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                if (uiState.value.loading) CircularProgressIndicator(Modifier.padding(end = 8.dp))
                Text(stringResource(R.string.contact_list_action, count).uppercase(Locale.ROOT), Modifier.padding(8.dp))
            }
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(pagingItems.itemCount, key = pagingItems.itemKey { it.number }) { index ->
                val contact = pagingItems[index] ?: return@items
                ContactRow(Modifier.fillMaxWidth(), contact, ItemClickAction(onContactClick, contact))
                if (index < pagingItems.itemCount - 1) Divider(Modifier.padding(top = 8.dp))
            }
            if (pagingItems.loadState.append is LoadState.Loading || pagingItems.loadState.refresh is LoadState.Loading) {
                item(key = "Loading") {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
        }
    }
}

/** One contact: a box that shows whether it is marked (or already a customer), its name and number. */
@Composable
fun ContactRow(modifier: Modifier, contact: ContactState, onClick: () -> Unit) {
    Row(
        modifier = modifier.clickable(enabled = !contact.alreadyAdded, onClick = onClick).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = contact.selected || contact.alreadyAdded, onCheckedChange = null, enabled = !contact.alreadyAdded)
        Column(Modifier.padding(start = 8.dp)) {
            Text(contact.name, fontWeight = FontWeight.Bold, maxLines = 1)
            Text(contact.number, style = MaterialTheme.typography.body2)
        }
    }
}
