/*
 * Fills a lazy list with paged due-reminder rows keyed by DueReminderIdSelector. Each row is drawn
 * by DueReminderListItemsIndexed, which gets the shared paging items, the enabled flag and the
 * click callback.
 */
package app.duereminder.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse

class DueReminderListContent(
    private val items: LazyPagingItems<DueReminderResponse.Item>,
    private val onReminderClicked: (DueReminderResponse.Item) -> Unit,
    private val enabled: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            lazyPagingItems = items,
            key = DueReminderIdSelector,
            itemContent = {
                DueReminderListItemsIndexed(
                    items = items,
                    enabled = enabled,
                    modifier = Modifier,
                    onReminderClicked = onReminderClicked,
                )
            }
        )
        // This runs after the rows are added, so any load-state content comes below the items.
        scope.showLoadState(
            state = items.loadState,
        )
    }
}
