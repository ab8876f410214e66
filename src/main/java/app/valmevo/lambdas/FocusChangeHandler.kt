/*
 * Focus callback that copies whether the element is focused into the given MutableState, so
 * readers recompose.
 */
package app.valmevo.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusChangeHandler(
    private val focusState: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        focusState.value = focus.isFocused
    }
}
