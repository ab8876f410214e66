/*
 * Exposes the document instructions screen as one reusable composable lambda.
 */
package app.document

import androidx.compose.runtime.Composable

object DocumentInstructionsScreens {
    val content: @Composable () -> Unit = {
        DocumentInstructionsContent()
    }
}
