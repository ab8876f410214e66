/*
 * Dismiss handler for the search bar. While it is expanded, the handler empties the query, clears
 * focus and collapses it without calling onBack. Only when it is already collapsed does onBack
 * run.
 */
package contactlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class SearchBarDismissAction(
    val onQueryChanged: Function1<String, Unit>,
    val searchBarState: FocusManager,
    val onBack: Function0<Unit>,
    val expandedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // an open search is cleared and closed first; otherwise navigate back
        if (expandedState.value) {
            onQueryChanged.invoke("")
            searchBarState.clearFocus()
            // Collapsing here means the next dismiss takes the onBack branch.
            expandedState.value = false
        } else {
            onBack.invoke()
        }
    }
}
