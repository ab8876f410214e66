package app.ui.content

import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

// Moves the banner pager to the next page every three seconds, wrapping around after the last page.
suspend fun pagerAutoScroll(pagerState: ib.i_2) {
    while (true) {
        yield()
        delay(3000)
        // Example: from 4 with a count of 5, (4 + 1) % 5 wraps back to 0.
        val nextPage = (pagerState.g() + 1) % pagerState.i()
        pagerState.f(nextPage)
    }
}
