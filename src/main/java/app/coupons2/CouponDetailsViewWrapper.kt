/*
 * Hosts CouponDetailsRoute inside ComposeContainer.Render, giving it the view model, a nav
 * controller looked up from the given ComposeView, and the fragment's navigator.
 */
package app.coupons2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.coupons.CouponDetailsViewModel
import com.alveza.mhcpanel.feature_customers.ui.coupons.details.CouponDetailsFragment
import androidx.navigation.findNavController
import ui.lifecycle.compose.ComposeContainer

@Composable
fun CouponDetailsViewWrapper(
    viewModel: CouponDetailsViewModel,
    composeView:ComposeView,
    fragment: CouponDetailsFragment,
) {
    ComposeContainer.Render {
        // The nav controller is looked up from the view each time this content composes, so the
        // view must already belong to a navigation host.
        CouponDetailsRoute(
            viewModel = viewModel,
            navController = composeView.findNavController(),
            navigator = fragment.navigator
        )
    }
}
