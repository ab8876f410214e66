/*
 * Handles text field changes. It stores the whole TextFieldValue, including selection, in
 * queryState, and then reports only the plain text to onQueryChange.
 */
package app.ui5

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

class QueryChangeHandler(
    val onQueryChange: (String) -> Unit,
    val queryState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        queryState.value = value
        onQueryChange(value.annotatedString.text)
    }
}
