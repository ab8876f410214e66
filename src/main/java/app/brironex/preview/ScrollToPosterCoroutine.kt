/*
 * Performs a pending carousel scroll at most once.
 */
package app.brironex.preview

import app.lazylist.PosterCarouselState

class ScrollToPosterCoroutine(
    private val index: Int,
    private val listState: PosterCarouselState,
    private val onReset: (Int) -> Unit,
) {
    suspend operator fun invoke() {
        // -1 marks no pending scroll, and onReset(-1) afterwards clears the request.
        if (index == -1) return
        listState.scrollToItem(index = index, scrollOffset = 0f)
        onReset(-1)
    }
}
