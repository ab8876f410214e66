/*
 * Renders the scaffold inside `ComposeContainer.Render` and wires its two callbacks. Back
 * navigates up on the compose view's nav controller. The button opens the view model's current
 * `tab` URL, either in a browser tab or through `launchUri` with the fragment's navigator. `tab`
 * is collected with lifecycle awareness, and the click reads it when it runs.
 */
package agent.website

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import com.alveza.mhcpanel.feature_website.ui.visitwebsite.VisitMyWebsiteFragment
import androidx.navigation.findNavController
import app.ui3.CustomTabLauncher
import links.launchUri
import patient.util.VisitWebsiteScaffold
import ui.lifecycle.compose.ComposeContainer
import ui.lifecycle.compose.rememberStateWithLifecycle

class VisitWebsiteThemedHost(
    private  val viewModel: AgentWebsiteViewModel,
    private val composeView: ComposeView,
    private val fragment: VisitMyWebsiteFragment
) {
    @Composable
    operator fun invoke() {
        ComposeContainer.Render {
            // first: open in a browser tab, second: the URL
            val tab by rememberStateWithLifecycle(viewModel.tab)
            VisitWebsiteScaffold.Content(
                { composeView.findNavController().navigateUp() },
                {
                    // `tab` is read when the click happens, so the latest collected value decides
                    // which path is taken.
                    if (tab.first) {
                        // `requireContext()` throws if the fragment is not attached at click time.
                        val context = fragment.requireContext()
                        CustomTabLauncher.openWithBestBrowser(context, tab.second)
                    } else
                        launchUri(tab.second.toUri(), fragment.navigator)
                }
            )
        }
    }
}
