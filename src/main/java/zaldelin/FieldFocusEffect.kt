/*
 * Moves focus to the field bound to the given focus requester.
 */
package zaldelin

import androidx.compose.ui.focus.FocusRequester

internal suspend fun FieldFocusEffect(
    focusRequester: FocusRequester
) {
    focusRequester.requestFocus()
}
