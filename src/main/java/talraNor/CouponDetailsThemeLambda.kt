/*
 * Wraps the coupon details route in AppTheme as a callable object, passing it the view model, a
 * NavController looked up from the ComposeView and the fragment's navigator.
 */
package talraNor

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.alveza.mhcpanel.feature_customers.ui.coupons.customer_coupon_details.CustomerCouponDetailsFragment
import customer.coupon.details.CustomerCouponDetailsViewModel
import ui.theme.AppTheme

internal class CouponDetailsThemeLambda(
    private val customerCouponViewModel: CustomerCouponDetailsViewModel,
    private val ownerView: ComposeView,
    private val lifeCycleOwner: CustomerCouponDetailsFragment
) {

    /**
     * As an operator, an instance can be called like a composable lambda. findNavController throws
     * if the view has no NavController in its hierarchy.
     */
    @Composable
    operator fun invoke() {
        AppTheme {
            CouponDetailsRoute(
                viewModel = customerCouponViewModel,
                navController = ownerView.findNavController(),
                actionHandler = lifeCycleOwner.navigator
            )
        }
    }
}
