package ledger.dashboard.ui

import androidx.compose.foundation.lazy.LazyListState

/*
 * ScrollToItemCoroutine.kt: Coroutine wrapper to scroll to a Transaction Type item.
 */

// Scroll to Transaction Item.
internal suspend fun scrollToTransactionItem(listState: LazyListState, index: Int) {
    // Suspends until the scroll animation finishes, so it must run inside a coroutine.
    listState.animateScrollToItem(index)
}
