package subscription.ui2

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the plans list back to the first item, then clears the scroll request.
suspend fun scrollToTopEffect(
    listState: LazyListState,
    onEvent: (PlansAction) -> Unit
) {
    listState.animateScrollToItem(0)
    // Runs only after the call above returns, so scrollToPlans stays true until then.
    onEvent(PlansAction.UpdateScroll(false))
}
