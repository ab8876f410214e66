/*
 * Holds the route's view model, navigation controller and deeplink navigator, and renders
 * CouponScreenRoute with them each time it is invoked as a composable lambda.
 */
package app.coupons.ui2

import androidx.compose.runtime.Composable
import app.deeplink.DeeplinkNavigator
import coupons.ui.BuyNewCouponsViewModel
import androidx.navigation.NavController
internal class BuyNewCouponsBody(
    private val callbacks: BuyNewCouponsViewModel,
    private val navController: NavController,
    private val navigator: DeeplinkNavigator,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CouponScreenRoute(callbacks, navController, navigator)
    }
}
