/*
 * Callback that replaces the held text state with each new TextFieldValue, keeping its text,
 * selection and composition.
 */
package zaldelin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class TextStateSetter(
    private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        textState.value = it
    }
}
