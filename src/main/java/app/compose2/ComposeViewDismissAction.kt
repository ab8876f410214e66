/*
 * Pops the back stack of the NavController found from the view, each time this no-argument
 * function is invoked.
 */
package app.compose2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class ComposeViewDismissAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().popBackStack()
    }
}
