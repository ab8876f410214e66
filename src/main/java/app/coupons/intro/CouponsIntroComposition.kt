/*
 * Binds the coupons intro screen to its runtime dependencies. It takes the view model as state,
 * resolves a NavController from the hosting ComposeView, and reads the deep-link navigator from
 * the fragment.
 */
package app.coupons.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.coupons3.CouponsIntroViewModel
import com.alveza.mhcpanel.feature_customers.ui.coupons.intro.CouponsIntroFragment

class CouponsIntroComposition(
    private val state: CouponsIntroViewModel,
    private val view: ComposeView,
    private val fragment: CouponsIntroFragment,
) {
    @Composable
    fun Content() {
        CouponsIntroScreen(
            viewModel = state,
            navController = view.findNavController(),
            navigator = fragment.navigator,
        )
    }
}
