/*
 * Hosts the mark-availability screen in a ComposeView. Invoking it sets when the composition is
 * disposed, then renders MarkAvailabilityContent inside ComposeContainer.Render, passing along the
 * view model, this same view and the fragment.
 */
package app.jaldevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.oms.markavailability.MarkJaldeVoViewModel
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoFragment
import ui.lifecycle.compose.ComposeContainer

class ComposeHostContent(private val composeView: ComposeView, private val viewModel: MarkJaldeVoViewModel, private val fragment: MarkJaldeVoFragment) {
    @Composable
    operator fun invoke() {
        // With this strategy the composition is disposed when the view tree's lifecycle owner is
        // destroyed, not when the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        ComposeContainer.Render(content = { MarkAvailabilityContent(viewModel, composeView, fragment)() })
    }
}
