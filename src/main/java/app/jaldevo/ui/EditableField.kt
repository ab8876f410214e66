/*
 * Draws one labelled numeric input row and can be passed wherever a field renderer taking a label
 * id, text, IME action and update callback is expected. The label takes 70% of the row width and
 * the text field takes 30%. Every field made by one instance shares the same keyboard actions.
 */
package app.jaldevo.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

class EditableField(
    private val keyboardActions: KeyboardActions,
) : @Composable (Int, String, ImeAction, (String) -> Unit) -> Unit {
    /**
     * The label is a string resource id, resolved here with stringResource rather than passed as
     * text.
     */
    @Composable
    override fun invoke(
        label: Int,
        value: String,
        imeAction: ImeAction,
        onUpdate: (String) -> Unit,
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(label),
                modifier = Modifier.weight(0.7f),
                style = MaterialTheme.typography.body2,
            )
            // Each edit goes straight to onUpdate without filtering, so the caller decides what
            // text is accepted. The NumberPassword keyboard brings up a numeric keypad. The zero
            // placeholder shows only while the value is empty.
            TextField(
                value = value,
                onValueChange = onUpdate,
                modifier = Modifier.weight(0.3f),
                placeholder = OrderComposables.ZeroTextContent,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = imeAction,
                ),
                keyboardActions = keyboardActions,
                singleLine = true,
            )
        }
    }
}
