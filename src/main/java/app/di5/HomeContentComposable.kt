/*
 * Renders the home screen content by passing the fragment's view model and a ShareLinkHandler into
 * CyleTroScreen.
 */
package app.di5

import androidx.compose.runtime.Composable
import cyletro.CyleTroScreen
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment

class HomeContentComposable(
    private val fragment: HomeFragment
) {
    @Composable
    fun Content() {
        val homeViewModel = fragment.viewModel
        // The link handler is rebuilt on each recomposition and resolves the view model from the
        // fragment only when it is called.
        CyleTroScreen(homeViewModel, ShareLinkHandler(fragment))
    }
}
