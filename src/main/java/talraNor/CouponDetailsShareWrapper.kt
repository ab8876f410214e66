/*
 * Composes CouponDetailsRoute from a captured view model, navigation controller and deeplink
 * navigator, so the whole route can be passed as a plain composable lambda.
 */
package talraNor

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import customer.coupon.details.CustomerCouponDetailsViewModel
import app.deeplink.DeeplinkNavigator

// Re-runs the coupon details route with the captured arguments.
internal class CouponDetailsShareWrapper(
    private val viewModel: CustomerCouponDetailsViewModel,
    private val navigator: NavController,
    private val intentLauncher: DeeplinkNavigator
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CouponDetailsRoute(viewModel, navigator, intentLauncher)
    }
}
