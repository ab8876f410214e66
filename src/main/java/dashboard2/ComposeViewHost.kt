/*
 * Hosts the dashboard in a ComposeView, taking navigation from that view.
 */
package dashboard2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.aadhaar.ContentWrapper

class ComposeViewHost(
    private val composeView: ComposeView,
) {

    /**
     * Compose only while composeView sits inside a navigation host, because findNavController
     * throws IllegalStateException when none is found.
     */
    @Composable
    fun Content() {
        ContentWrapper {
            DashboardScreen(
                // Use the navController attached to this specific ComposeView instance
                navController = composeView.findNavController()
            )
        }
    }
}
