/*
 * Wraps the poster screen in a callable object that holds the view model and fragment. Invoking it
 * during composition renders PosterScreenContent inside ComposeContainer.Render.
 */
package poster.ui

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment
import app.poster.listeners.CustomPosterViewModel
import ui.lifecycle.compose.ComposeContainer

class PosterScreenLambda(
    private val viewModel: CustomPosterViewModel,
    private val fragment: CustomPosterFragment,
) {
    @Composable
    operator fun invoke(
    ) {
        ComposeContainer.Render { PosterScreenContent(viewModel, fragment) }
    }
}
