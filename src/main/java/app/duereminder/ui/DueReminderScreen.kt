/*
 * Lays out the due-reminder list screen. A route collects the view model's state and its paged
 * reminders, then hands them to a stateless screen. The screen builds a top bar with a tab strip,
 * a paged list of reminder cards and a call button that only sometimes shows. Every user action
 * leaves through a callback parameter, so nothing in these composables changes state itself.
 */
package app.duereminder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.text.compose.AppTopBar
import app.coupon.ui.ReminderListItem
import ui.lifecycle.compose.flowWithLifecycle as rememberFlowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.duereminder.DueRemindersViewModel
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R

/**
 * Stateless screen. List taps always open a reminder; hasRequiredFields() is false while the list
 * is one customer's, and then the button that calls that customer shows.
 */
@Composable
fun DueRemindersScreen(
    viewState: DueReminderViewState,
    onBackClicked: () -> Unit,
    onTabClicked: (ReminderTabs) -> Unit,
    onReminderClicked: (DueReminderResponse.Item) -> Unit,
    items: LazyPagingItems<DueReminderResponse.Item>,
    onCall: () -> Unit,
) {
    // The content lambda pads by the Scaffold's paddingValues so the list starts below the top bar
    // instead of drawing underneath it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DueRemindersTopBar(
                modifier = Modifier,
                viewState = viewState,
                onBackClicked = onBackClicked,
                onTabClicked = onTabClicked
            )
        },
        floatingActionButton = {
            // The call button is only shown while the required fields are missing
            if (!viewState.hasRequiredFields()) {
                DueRemindersCallButton(
                    modifier = Modifier,
                    onClick = onCall
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        content = { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // enabled is fixed to true here, so every tap on a loaded row reaches
                // onReminderClicked.
                DueRemindersLazyList(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    onReminderClicked = onReminderClicked,
                    items = items
                )
            }
        }
    )
}

/**
 * Horizontal tab strip whose 16dp side padding matches the reminder list, so the first tab lines
 * up with the cards below.
 */
@Composable
fun DueRemindersList(
    modifier: Modifier,
    items: List<ReminderTabs>,
    onTabClicked: (ReminderTabs) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // TabRowContent returns a function that is applied to this LazyRow's scope, so whatever it
        // emits becomes the row's items.
        TabRowContent(items, onTabClicked, 0)(this)
    }
}

@Composable
fun DueRemindersLazyList(
    modifier: Modifier,
    enabled : Boolean,
    onReminderClicked: (DueReminderResponse.Item) -> Unit,
    items: LazyPagingItems<DueReminderResponse.Item>
) {
    // The 96dp bottom padding lets the last card scroll clear of the floating call button anchored
    // at the end of the screen.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 96.dp
        )
    ) {
        // itemsIndexed from paging-compose supplies the index used to mark the last row, and
        // reading rows as they come into view asks the pager for further pages.
        itemsIndexed(
            items = items,
        ) { index, item ->
            if (item != null) {
                // A null item is a placeholder for a row that has not loaded yet, and it draws
                // nothing until its page arrives. isLastItem compares against the current
                // itemCount: with 20 rows only index 19 is last, and the flag moves once the next
                // page raises the count.
                ReminderListItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    onClick = {
                        if (enabled)
                            onReminderClicked.invoke(item)
                    },
                    shape = RoundedCornerShape(12.dp),
                    isLastItem = index == items.itemCount - 1
                )
            }
        }
    }
}

/**
 * The elevated Surface groups the app bar and the tab strip so they cast a single 4dp shadow over
 * the list.
 */
@Composable
fun DueRemindersTopBar(
    modifier: Modifier,
    viewState: DueReminderViewState,
    onBackClicked: () -> Unit,
    onTabClicked: (ReminderTabs) -> Unit
) {
    Surface(
        modifier = modifier,
        elevation = 4.dp
    ) {
        Column {
            AppTopBar(
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.due_reminder_top_bar_title,
                backgroundColor = Color.White,
                onBack = onBackClicked
            )

            // Tabs come from viewState.tabTypes, so a new state with a different list rebuilds the
            // strip.
            DueRemindersList(
                modifier = Modifier.fillMaxWidth(),
                items = viewState.tabTypes,
                onTabClicked = onTabClicked
            )
        }
    }
}

/**
 * Connects the view model to the stateless screen and turns the two-argument onCall into the
 * no-argument action that the call button expects.
 */
@Composable
fun DueRemindersRoute(
    viewModel: DueRemindersViewModel,
    onBackClicked: () -> Unit,
    onTabClicked: (ReminderTabs) -> Unit,
    onReminderClicked: (DueReminderResponse.Item) -> Unit,
    onCall: (String, String) -> Unit,
) {
    val viewState = rememberStateWithLifecycle(viewModel.viewState)
    // collectAsLazyPagingItems turns the reminders PagingData flow into LazyPagingItems, which the
    // list reads and which fetch pages on demand.
    val items = rememberFlowWithLifecycle(viewModel.reminders).collectAsLazyPagingItems()
    // viewState.value is read here so this route recomposes on each new state. remember is keyed
    // on the State holder, not on its value, so one ReminderCallAction survives state changes and
    // reads the current name and number only when tapped.
    DueRemindersScreen(
        viewState = viewState.value,
        onBackClicked = onBackClicked,
        onTabClicked = onTabClicked,
        onReminderClicked = onReminderClicked,
        items = items,
        onCall = remember(onCall, viewState) { ReminderCallAction(onCall, viewState) }
    )
}

@Composable
fun DueRemindersCallButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // RoundedCornerShape(20) takes a percentage, so the corners are 20 percent of the button's
    // size rather than a fixed dp radius.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary
    ) {
        Icon(
            imageVector = Icons.Filled.Call,
            contentDescription = null
        )
    }
}
