/*
 * When the state requests a scroll to the plans, starts an animated scroll to the first item.
 */
package subscription.ui2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun scaffoldLaunchedEffect(
    viewState: SubscriptionPlansViewState,
    scope: CoroutineScope,
    listState: LazyListState,
    onEvent: (PlansAction) -> Unit
) {
    if (viewState.scrollToPlans) {
        // Launched, so this returns without waiting for the animation.
        scope.launch {
            scrollToTopEffect(listState, onEvent)
        }
    }
}
