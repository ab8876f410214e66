/*
 * Reports the current text of the text state to onValueChange, leaving out selection and
 * composition.
 */
package zaldelin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal suspend fun TextChangeEffect(
    onValueChange: (String) -> Unit,
    textState: MutableState<TextFieldValue>
) {
    onValueChange(textState.value.text)
}
