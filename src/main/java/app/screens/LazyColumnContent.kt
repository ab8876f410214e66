/*
 * Builds the dashboard list: first a banner made from the state and onClick, then seven fixed
 * items in order. Only the banner depends on the state.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContent(private val state: DhiDashboardUiState, private val onClick: () -> Unit) : Function1<LazyListScope, Unit> {
  override operator fun invoke(lazyListScope: LazyListScope) {
    // The banner block is built outside the item lambda, so it captures the state given to this
    // builder.
    LazyItemBlock(state = state, onClick = onClick).let(block = { itemBlock -> lazyListScope.item(content = { itemBlock() }) })
    lazyListScope.item(content = firstItemComposable)
    lazyListScope.item(content = secondItemComposable)
    lazyListScope.item(content = thirdItemComposable)
    lazyListScope.item(content = fourthItemComposable)
    lazyListScope.item(content = fifthItemComposable)
    lazyListScope.item(content = sixthItemComposable)
    lazyListScope.item(content = seventhItemComposable)
  }
}
