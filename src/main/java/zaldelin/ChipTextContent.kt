/*
 * Draws a chip's label as a single centred line in the theme's caption style, so longer labels are
 * cut to one line.
 */
package zaldelin

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

internal class ChipTextContent(val label: String, val changedFlags: Int) {
    @Composable
    fun Content() {
        Text(text = label, textAlign = TextAlign.Center, maxLines = 1, style = MaterialTheme.typography.caption)
    }
}
