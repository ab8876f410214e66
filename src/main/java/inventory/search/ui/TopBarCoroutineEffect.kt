/*
 * Requests focus for the requester's field from within a coroutine.
 */
package inventory.search.ui

import androidx.compose.ui.focus.FocusRequester

suspend fun TopBarCoroutineEffect(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
