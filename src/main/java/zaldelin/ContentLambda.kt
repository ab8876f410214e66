/*
 * Captures the arguments for PhrAddressInputField once, and invoke renders that field with them
 * unchanged.
 */
package zaldelin

import androidx.compose.runtime.Composable

class ContentLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val placeholder: String,
    private val enabled: Boolean,
    private val readOnly: Boolean
) {
    @Composable
    fun invoke() {
        PhrAddressInputField(text, onClick, onValueChange, placeholder, enabled, readOnly)
    }
}
