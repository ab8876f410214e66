package app.coupon.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import androidx.compose.runtime.Composable

/**
 * Holds the arguments for one ReminderListItem call; they are fixed at construction, so a changed
 * item, shape or isLast flag needs a new instance.
 */
class DueReminderItemUpdate(
    private val modifier: Modifier,
    private val item: DueReminderResponse.Item,
    private val onClick: (DueReminderResponse.Item) -> Unit,
    private val shape: Shape,
    private val isLast: Boolean
) : @Composable () -> Unit {
    /**
     * Renders a due reminder list item with the provided modifier, item data, click handler, shape, and last-item flag.
     *
     * @param modifier Compose modifier to apply to the rendered list item.
     * @param item The due reminder item to display.
     * @param onClick Callback that receives the item.
     * @param shape The shape passed to the list item.
     * @param isLast True when this item is the last in its list.
     */
    @Composable
    override fun invoke() {
        // onClick is forwarded unchanged, so ReminderListItem decides when it fires.
        ReminderListItem(
            modifier = modifier,
            item = item,
            onClick = onClick,
            shape = shape,
            isLastItem = isLast
        )
    }
}
