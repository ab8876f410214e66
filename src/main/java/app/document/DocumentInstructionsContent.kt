/*
 * Renders the document instructions body as one Divider, centred inside a Box that takes the full
 * available width.
 */
package app.document

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object DocumentInstructionsContent {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Divider()
        }
    }
}
