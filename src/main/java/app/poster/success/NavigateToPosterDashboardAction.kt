/*
 * Holds a ComposeView and, when invoked, navigates through that view's NavController to a
 * direction that carries only an action id and no arguments.
 */
package app.poster.success

import androidx.compose.ui.platform.ComposeView
import app.navigation.navigateSafe
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController

class NavigateToPosterDashboardAction(
    private val composeView: ComposeView
) : () -> Unit {
    /**
     * Runs on each click, using action id action_to_briroNexDashboardFragment resolved through
     * composeView.
     */
    override fun invoke() {
        // findNavController throws IllegalStateException when neither composeView nor any parent
        // has a NavController set.
        composeView.findNavController().navigateSafe(
            ActionOnlyNavDirections(R.id.action_to_briroNexDashboardFragment)
        )
    }
}
