/*
 * Suspending effect that matches focus to expandedState: when it is true, focusRequester requests
 * focus, and when it is false, searchBarState clears focus. No state is changed.
 */
package contactlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

suspend fun ContactListTopBarEffect(focusRequester: FocusRequester, searchBarState: FocusManager, expandedState: MutableState<Boolean>) {
    if (expandedState.value) {
        focusRequester.requestFocus()
    } else {
        searchBarState.clearFocus()
    }
}
