/*
 * Callback that empties a Compose text field and reports the empty query.
 */
package app.customers.search2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearSearchAction(private val onValueChange: (String) -> Unit, private val tfValue: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke() {
        // A fresh TextFieldValue also resets the cursor and selection to the start.
        tfValue.value = TextFieldValue("")
        onValueChange("")
    }
}
