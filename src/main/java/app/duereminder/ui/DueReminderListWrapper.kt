/*
 * Forwards the modifier, enabled flag, reminder click callback and paged transactions, in that
 * order, to DueRemindersLazyList.
 */
package app.duereminder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse

@Composable
fun DueReminderListWrapper(
    modifier: Modifier, enabled: Boolean, onReminderClicked: (DueReminderResponse.Item) -> Unit,
    transactions: LazyPagingItems<DueReminderResponse.Item>,
    changed: Int
) {
    DueRemindersLazyList(modifier, enabled, onReminderClicked, transactions)
}
