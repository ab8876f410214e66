package contactlist

import androidx.compose.foundation.text.KeyboardActionScope as m0_2
import androidx.compose.ui.focus.FocusManager

class SearchBarCollapseAction(val searchBarState: FocusManager) : Function1<m0_2, Unit> {
    /**
     * The m0_2 argument is ignored. Every call makes the same call on searchBarState.
     */
    override fun invoke(p1: m0_2) {
        searchBarState.clearFocus()
    }
}
