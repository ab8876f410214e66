/*
 * Replays a PosterSetupContent call with the view model, navigation controller, deeplink navigator
 * and back callback captured at construction.
 */
package poster.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator

/**
 * Wrapper for poster setup content.
 */
class CustomPostersWrapper(
    private val viewModel: CustomPosterViewModel,
    private val launcher: NavController,
    private val navigator: DeeplinkNavigator,
    private val onBack: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags or 0x1 sets bit 0 on the captured flags, so 0x8 becomes 0x9; invoke's own
        // changed argument is ignored.
        PosterSetupContent(
            viewModel,
            launcher,
            navigator,
            onBack,
            composer,
            changedFlags or 0x1
        )
    }
}
