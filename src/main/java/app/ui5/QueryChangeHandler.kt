package app.ui5

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState as x0_2

class QueryChangeHandler(
    val onQueryChange: (String) -> Unit,
    val queryState: x0_2<TextFieldValue>
) : (TextFieldValue) -> Unit {

    /**
     * Stores the full field value first, then reports only its plain text.
     */
    override fun invoke(value: TextFieldValue) {
        queryState.value = value
        onQueryChange(value.annotatedString.text)
    }
}
