/*
 * Adds one card per document to a lazy list, keyed by document id through itemKey, with a divider
 * between cards. The shape depends on position, so the cards together read as one rounded block:
 * the top corners are rounded on the first card, the bottom corners on the last, and the middle
 * cards are square.
 */
package app.zenlerex.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

internal fun LazyListScope.documents(
    documents: List<ZenleRexViewState.Document>,
    state: ZenleRexViewState,
    onItemClick: (Int) -> Unit
) {
    itemsIndexed(documents, key = itemKey) { index, item ->
        val isLastItem = index == state.documents.size - 1
        // First item rounds the top corners, last item the bottom ones
        val shape: Shape = if (index == 0) {
            RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        } else if (isLastItem) {
            RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
        } else {
            RectangleShape
        }
        DocumentCard(
            Modifier.padding(horizontal = 16.dp),
            index,
            item,
            shape,
            onItemClick,
        )
        // The last card gets no divider, so no line shows under the block's rounded bottom.
        if (!isLastItem) {
            Divider(Modifier.padding(horizontal = 16.dp))
        }
    }
}
