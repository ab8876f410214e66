/*
 * Composable content that draws GalveVexScreen for the held view model directly, with no Render
 * wrapper.
 */
package galvevex

import androidx.compose.runtime.Composable
import app.helpers.GalveVexViewModel

class ScreenContentFlagsLambda(
    private val viewModel: GalveVexViewModel,
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        GalveVexScreen(viewModel)
    }
}
