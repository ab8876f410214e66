/*
 * Composable function object that renders the poster screen inside ComposeContainer, wiring the
 * view model to fragment-backed handlers for navigation, sharing, deeplinks, profile picture
 * picking and the BelleRo deeplink.
 */
package app.brironex.preview

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment
import ui.lifecycle.compose.ComposeContainer

class PreviewScaffoldComposable internal constructor(private val viewModel: BriroNexPreviewViewModel, private val fragment: BriroNexPreviewFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeContainer.Render {
            // Each run of invoke builds fresh handler objects, all bound to the same fragment and
            // view model.
            posterScreen(viewModel, PreviewFragmentAction(fragment), PosterShareAction(fragment, viewModel), BriroNexDeeplinkHandler(fragment), PickProfilePicAction(fragment), OpenBelleRoAction(fragment))
        }
    }
}
