/*
 * Builds the full-width outlined text field, showing the hint as its placeholder and the clear
 * button as its trailing icon.
 */
package daldavel.document

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextFieldContent(
    text: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    clickable: Boolean,
    @StringRes hintRes: Int,
    singleLine: Boolean,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = clickable,
        placeholder = { FormTitleText(hintRes) },
        trailingIcon = { FormContentBody(singleLine, text, onValueChange, enabled) },
        singleLine = true,
    )
}
