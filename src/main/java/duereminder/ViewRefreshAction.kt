/*
 * Pops the current destination off the back stack of the ComposeView's NavController when invoked.
 */
package duereminder

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

internal class ViewRefreshAction(
    private val view: ComposeView,
) : () -> Unit {
    override fun invoke() {
        view.findNavController().popBackStack()
    }
}
