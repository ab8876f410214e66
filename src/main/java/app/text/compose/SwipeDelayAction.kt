/*
 * For mode 1 only: flags the button swiped, waits 500 ms, flags it done, then calls the handler.
 */
package app.text.compose

import kotlinx.coroutines.delay

suspend fun SwipeDelayAction(
    mode: Int,
    onSwipeStart: (Boolean) -> Unit,
    onSwipeEnd: (Boolean) -> Unit,
    onSwiped: () -> Unit
) {
    if (mode == 1) {
        onSwipeStart(true)
        delay(500)
        onSwipeEnd(true)
        onSwiped()
    }
}
