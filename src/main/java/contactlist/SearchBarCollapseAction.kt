package contactlist

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class SearchBarCollapseAction(val searchBarState: FocusManager) : Function1<KeyboardActionScope, Unit> {
    /**
     * The KeyboardActionScope argument is ignored. Every call makes the same call on searchBarState.
     */
    override fun invoke(p1: KeyboardActionScope) {
        searchBarState.clearFocus()
    }
}
