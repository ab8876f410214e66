/*
 * Animates the pager to the given page and then sends Toggle; an index of -1 skips both.
 */
package subscription.ui2

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPlanCoroutine(index: Int, listState: PagerState, onAction: (PlansAction) -> Unit) {
  if (index != -1) {
    listState.animateScrollToPage(index)
    onAction(PlansAction.Toggle)
  }
}
