/*
 * Fills a LazyColumn for the profile screen. It always adds one item with the consultation
 * section. When the customer has due reminders, it also adds a coupon-details item followed by one
 * card per reminder. Each card's shape depends on its position, so the run of cards reads as one
 * rounded block. Callbacks, flags and the modifier are forwarded unchanged to the child
 * composables.
 */
package customerprofile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import reminder.ReminderItemCard
import shapes.cardShape

private class LazyProfileListBuilder(
    private val state: CustomerProfileUiState,
    private val onPhoneClick: (String) -> Unit,
    private val onVisibilityChange: (Boolean) -> Unit,
    private val flags: Int,
    private val onSaveLink: (String, String) -> Unit,
    private val modifier: Modifier,
    private val onReminderClick: (item: DueReminderResponse.Item) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(key = "Customer Related Info") {
            ShowConsultationSubcomponent(state, onPhoneClick, onVisibilityChange, flags)
        }

        // The coupon item and the reminder cards are skipped when there is no customer or its
        // reminder list is empty.
        if (!state.customer?.dueReminders.isNullOrEmpty()) {

            // Reads the list again as a non-null value for itemsIndexed.
            val reminders = state.customer?.dueReminders ?: emptyList()

            lazyColumn.item(key = "Customer Recent Reminder Title") {
                CouponDetailsContent(
                    state = state,
                    onSaveToContact = onSaveLink,
                    flags = flags
                )
            }

            // Keys from ReminderIdSelector keep each card's identity across recompositions, and
            // LazyColumn requires them to be unique within the list.
            lazyColumn.itemsIndexed(
                items = reminders,
                key = ::ReminderIdSelector
            ) { index, reminder ->
                val total = reminders.size
                // Only the first and last cards of the list get rounded corners
                val shape = when {
                    // A single reminder gets the full card shape. With three reminders, index 0
                    // has rounded top corners, index 1 is a plain rectangle and index 2 has
                    // rounded bottom corners.
                    total == 1 -> cardShape()
                    index == 0 -> RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp
                    )
                    index == total - 1 -> RoundedCornerShape(
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                    else -> RectangleShape
                }

                // isLastItem is true only for the final card, matching the bottom-rounded shape.
                ReminderItemCard(
                    modifier = modifier,
                    reminder = reminder,
                    onReminderClick = onReminderClick,
                    shape = shape,
                    isLastItem = index == total - 1
                )
            }
        }
    }

}
