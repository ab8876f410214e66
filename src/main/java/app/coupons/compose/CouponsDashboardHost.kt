/*
 * Wraps CouponsScreenContent in AppTheme and passes the view model, compose view and fragment
 * straight through, so the whole dashboard draws inside that theme.
 */
package app.coupons.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.coupons.dashboard.CustomerCouponDashboardFragment
import ui.theme.AppTheme
import os.CustomerCouponDashboardViewModel

@Composable
fun CouponsDashboardHost(
    viewModel: CustomerCouponDashboardViewModel,
    composeView: ComposeView,
    fragment: CustomerCouponDashboardFragment
) {
    AppTheme {
        CouponsScreenContent(viewModel, composeView, fragment)
    }
}
