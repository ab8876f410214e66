/*
 * Composable that renders PosterSetupContent for the view model. It takes the bottom-bar flag from
 * y2_2.j on the fragment and passes the fragment's navigator as the URL handler.
 */
package poster.ui

import androidx.compose.runtime.Composable
import app.poster.listeners.CustomPosterViewModel
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment
import app.auth.model.y2_2

internal class ColorPickerSection(
    private val viewModel: CustomPosterViewModel,
    private val fragment: CustomPosterFragment,
) {
    @Composable
    operator fun invoke() {
        // ColorPickerDialogRef is not wrapped in remember, so each recomposition passes a newly
        // allocated callback.
        PosterSetupContent(
            viewModel = viewModel,
            showBottomBar = y2_2.j(fragment),
            urlHandler = fragment.navigator,
            showColorPicker = ColorPickerDialogRef(fragment),
        )
    }

}
