/*
 * Moves focus to the given requester; being suspend, it must run inside a coroutine.
 */
package app.phr.login

import androidx.compose.ui.focus.FocusRequester

suspend fun PhrAddressLoginFocusEffect(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
