/*
 * Wraps a view model, a navigation controller and a deeplink navigator as a composable function
 * object. Invoking it renders CouponsDashboardScreen with those three values, which are fixed at
 * construction.
 */
package app.coupons.compose

import androidx.compose.runtime.Composable
import app.deeplink.DeeplinkNavigator
import androidx.navigation.NavController
import os.CustomerCouponDashboardViewModel

private class CouponDashboardBodyLambda(
    private val viewModel: CustomerCouponDashboardViewModel,
    private val navController: NavController,
    private val couponSource: DeeplinkNavigator
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CouponsDashboardScreen(
            navController = navController,
            viewModel = viewModel,
            screenHelper = couponSource
        )
    }
}
