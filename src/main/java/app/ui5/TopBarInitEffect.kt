/*
 * Suspend effect that moves focus to the given requester.
 */
package app.ui5

import androidx.compose.ui.focus.FocusRequester

class TopBarInitEffect(
    private val focusRequester: FocusRequester
) {
    suspend operator fun invoke() {
        focusRequester.requestFocus()
    }
}
