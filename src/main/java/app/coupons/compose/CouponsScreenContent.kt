/*
 * Looks up the NavController from the host ComposeView and passes it, together with the view model
 * and the fragment's sehatSathiNavigator, to CouponsDashboardScreen, which uses it for all
 * navigation.
 */
package app.coupons.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.alveza.mhcpanel.feature_customers.ui.coupons.dashboard.CustomerCouponDashboardFragment
import os.CustomerCouponDashboardViewModel

@Composable
fun CouponsScreenContent(
    viewModel: CustomerCouponDashboardViewModel,
    composeView: ComposeView,
    fragment: CustomerCouponDashboardFragment
) {
    CouponsDashboardScreen(
        viewModel = viewModel,
        navController = composeView.findNavController(),
        screenHelper = fragment.sehatSathiNavigator
    )
}
