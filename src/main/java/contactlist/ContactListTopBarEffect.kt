package contactlist

import androidx.compose.runtime.MutableState

/**
 * Picks one branch from the expanded flag as read when the effect starts.
 */
suspend fun ContactListTopBarEffect(focusRequester: a1.x_2, searchBarState: a1.i_2, expandedState: MutableState<Boolean>) {
    if (isExpanded(expandedState)) {
        focusRequester.b()
    } else {
        a1.i_2.a_2.a(searchBarState, false, 1, null)
    }
}
