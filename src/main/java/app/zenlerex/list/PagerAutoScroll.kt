/*
 * Suspends for as long as its coroutine lives, moving a pager forward one page every three seconds
 * and wrapping from the last page to the first.
 */
package app.zenlerex.list

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.android.awaitFrame

@OptIn(ExperimentalPagerApi::class)
suspend fun PagerAutoScroll (pagerState : PagerState){
    awaitFrame()
    delay(3000)
    while (true) {
        // With 3 pages, page 2 gives (2 + 1) % 3 = 0.
        val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
        pagerState.animateScrollToPage(nextPage)
        awaitFrame()
        delay(3000)
    }
}
