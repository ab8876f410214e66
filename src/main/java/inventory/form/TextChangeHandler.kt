package inventory.form

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Delegate that forwards [TextFieldValue.text] changes to an external handler.
 */
internal class TextChangeHandler(
    private val onValueChange: (String) -> Unit,
) : (TextFieldValue) -> Unit {

    /**
     * Forwards the latest [value] from the text field.
     */
    override fun invoke(value: TextFieldValue) {
        // Only the text is forwarded; the selection and composition in TextFieldValue are dropped.
        onValueChange(value.text)
    }
}
