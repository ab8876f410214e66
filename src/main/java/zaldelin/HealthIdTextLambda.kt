/*
 * Holds one string and, when invoked inside composition, shows it as body1 text.
 */
package zaldelin

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HealthIdTextLambda(private val text: String) {
    @Composable
    fun invoke() {
        // The end padding is measured in the layout direction, so the gap after the text flips
        // side in right-to-left layouts.
        Text(
            text = text,
            modifier = Modifier.padding(end = 16.dp),
            style = MaterialTheme.typography.body1
        )
    }
}
