package app.coupon.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse

class DueReminderListItemsIndexed(
    private val items: LazyPagingItems<DueReminderResponse.Item>,
    private val isHighlighted: Boolean,
    private val modifier: Modifier,
    private val onClick: (DueReminderResponse.Item) -> Unit
) : @Composable LazyItemScope.(Int, DueReminderResponse.Item?) -> Unit {
    /**
     * Renders a due reminder list item at the given paging position using a shape determined by its index.
     *
     * The item's shape is computed based on whether the list has a single element (all corners rounded), is at the first position (top rounded), is at the last position (bottom rounded), or is a middle position (no rounded corners). If `item` is `null`, nothing is composed.
     *
     * @param scope The [LazyItemScope] of the lazy list item.
     * @param index The index of the item within the paged list.
     * @param item The [DueReminderResponse.Item] to render, or `null` to render nothing.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, item: DueReminderResponse.Item?) {
        // Last index, used for both the bottom-corner shape and isLast.
        val to = items.itemCount - 1
        // Corners follow position so the items read as one card: with itemCount 3, index 0 gets
        // top corners, 1 none, and 2 bottom corners. The single-item case is checked first because
        // index 0 is then also the last.
        val shape = when {
            items.itemCount == 1 -> RoundedCornerShape(12.dp)
            index == 0 -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            index == to -> RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
            else -> RectangleShape
        }

        // A null item, a paging placeholder, composes nothing.
        item?.let {
            // isHighlighted only picks which composable renders; both get the same shape and
            // isLast.
            if (isHighlighted) {
                ReminderListItem(
                    modifier = modifier,
                    item = it,
                    onClick = onClick,
                    shape = shape,
                    isLastItem = index == to
                )
            } else {
                DueReminderListItem(
                    modifier = modifier,
                    item = it,
                    onClick = onClick,
                    shape = shape,
                    isLast = index == to
                )
            }
        }
    }
}
