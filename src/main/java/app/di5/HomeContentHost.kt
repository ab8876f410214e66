/*
 * Renders the home content composable inside the shared ComposeContainer wrapper.
 */
package app.di5

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import ui.lifecycle.compose.ComposeContainer

class HomeContentHost(
    private val fragment: HomeFragment
) {
    @Composable
    fun invoke() {
        ComposeContainer.Render {
            // A new HomeContentComposable is created on each recomposition. It holds only the
            // fragment reference.
            HomeContentComposable(fragment).Content()
        }
    }
}
