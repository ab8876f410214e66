package talraNor

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.alveza.mhcpanel.feature_customers.ui.coupons.customer_coupon_details.CustomerCouponDetailsFragment
import common.AppTheme
import viewmodel.CouponDetailsViewModel

class CouponDetailsThemeLambda(
    private val viewModel: CouponDetailsViewModel,
    private val composeView: ComposeView,
    private val fragment: CustomerCouponDetailsFragment
) {

    /**
     * The invoke operator lets an instance be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        AppTheme {
            CouponDetailsRoute(
                viewModel = viewModel,
                navController = composeView.findNavController(),
                actionHandler = fragment.actionHandler
            )
        }
    }
}
