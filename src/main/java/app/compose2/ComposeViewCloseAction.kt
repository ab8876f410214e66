/*
 * Pops the back stack of the view's NavController when invoked as a no-argument function.
 */
package app.compose2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class ComposeViewCloseAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().popBackStack()
    }
}
