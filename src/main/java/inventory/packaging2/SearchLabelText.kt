/*
 * Composable that shows the given text in the theme's body2 style, used here as a text field
 * placeholder.
 */
package inventory.packaging2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class SearchLabelText(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            style = MaterialTheme.typography.body2
        )
    }
}
