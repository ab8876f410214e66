package cysano

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * A one-line outlined field that takes only text matching regexPattern, up to maxLength
 * characters; the IME action runs keyboardAction.
 */
@Composable
fun OutlineTextInputSingle(
    label: String,
    regexPattern: Regex,
    keyboardType: KeyboardType,
    text: String,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    enabled: Boolean,
    imeAction: ImeAction,
    keyboardAction: () -> Unit,
) {
    OutlinedTextField(
        value = text,
        onValueChange = {
            if (it.length <= maxLength && (it.isEmpty() || it.matches(regexPattern))) onTextChanged(it)
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = if (label.isEmpty()) null else { { Text(label) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onAny = { keyboardAction() }),
    )
}
