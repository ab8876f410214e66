/*
 * Draws the dashboard screen inside a ComposeContainer. Unlike the content lambda, it does not
 * hold a NavController or navigator, and takes both from the fragment at render time.
 */
package app.zenlerex.list

import androidx.compose.runtime.Composable
import app.auth.model.NavigationHelper
import com.alveza.mhcpanel.fenranix.dashboard.ZenleRexFragment
import storedocument.dashboard.ZenleRexViewModel
import ui.lifecycle.compose.ComposeContainer

class ZenleRexWrapperLambda(
    private val viewModel: ZenleRexViewModel,
    private val fragment: ZenleRexFragment
) {

    @Composable
    operator fun invoke() {
        ComposeContainer.Render {
            // The NavController is looked up from the fragment each time this block runs, not once
            // when the object is built.
            ZenleRexScreen(viewModel, NavigationHelper.findNavController(fragment), fragment.navigator)
        }
    }

}
