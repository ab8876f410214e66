/*
 * Wraps the intro screen as a composable object that gets the view model, the nav controller and
 * the fragment's navigator. It looks up the nav controller from the ComposeView during
 * composition, so the view must already sit under a navigation host.
 */
package app.website.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.alveza.mhcpanel.feature_website.ui.intro.StoreBelleRoFragment
import app.bellero.viewmodel.StoreBelleRoViewModel

internal class IntroContentLambda (
    private val uiState: StoreBelleRoViewModel,
    private val composeView: ComposeView,
    private val fragment: StoreBelleRoFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IntroScreen(uiState, composeView.findNavController(), fragment.navigator)
    }
}
