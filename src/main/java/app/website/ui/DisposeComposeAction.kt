/*
 * When invoked, navigates up using the nav controller that the given ComposeView belongs to.
 */
package app.website.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class DisposeComposeAction(private val composeContentView: ComposeView) : () -> Unit {
    override operator fun invoke() {
        composeContentView.findNavController().navigateUp()
    }
}
