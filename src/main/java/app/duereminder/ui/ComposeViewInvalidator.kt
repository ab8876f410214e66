/*
 * Wraps a ComposeView as a no-argument callback that navigates up through the view's
 * NavController.
 */
package app.duereminder.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

    class ComposeViewInvalidator(
        private val view: ComposeView
    ) : () -> Unit {
        override fun invoke() {
            view.findNavController().navigateUp()
        }
    }
