package app.ui.content

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

// Moves the banner pager to the next page every three seconds, wrapping around after the last page.
@OptIn(ExperimentalPagerApi::class)
suspend fun pagerAutoScroll(pagerState: PagerState) {
    while (true) {
        yield()
        delay(3000)
        // Example: from 4 with a count of 5, (4 + 1) % 5 wraps back to 0.
        val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
        pagerState.animateScrollToPage(nextPage)
    }
}
