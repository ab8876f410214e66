/*
 * Wraps Compose content in AppTheme so the content renders under one theme.
 */
package ui.lifecycle.compose

import androidx.compose.runtime.Composable
import ui.theme.AppTheme

object ComposeContainer {

    @Composable
    fun Render(content: @Composable () -> Unit) {
        AppTheme {
            content()
        }
    }
}
