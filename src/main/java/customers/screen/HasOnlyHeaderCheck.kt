package customers.screen

import androidx.compose.foundation.lazy.LazyListState

private class HasOnlyHeaderCheck(
    private val lazyListState: LazyListState,
) : () -> Boolean {

    // True when the visible items are not just one and the listing header is out of view.
    override fun invoke(): Boolean {
        val keys = lazyListState.layoutInfo.visibleItemsInfo.map {
            it.key
        }
        return keys.size != 1 && !keys.contains("Customers Listing Header")
    }
}
