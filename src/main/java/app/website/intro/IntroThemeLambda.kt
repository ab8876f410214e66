/*
 * Places the intro content inside ComposeContainer.Render, so the screen that IntroContentLambda
 * builds is composed within that container. A new IntroContentLambda is created each time this
 * lambda recomposes.
 */
package app.website.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_website.ui.intro.StoreBelleRoFragment
import ui.lifecycle.compose.ComposeContainer
import app.bellero.viewmodel.StoreBelleRoViewModel

class IntroThemeLambda (
    private val uiState: StoreBelleRoViewModel,
    private val composeView: ComposeView,
    private val fragment: StoreBelleRoFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeContainer.Render { IntroContentLambda(uiState, composeView, fragment).invoke() }
    }
}
