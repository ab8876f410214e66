/*
 * Composable entry that hands the view model, nav controller and deeplink navigator straight to
 * ListingRoute, with browser passed as deeplinkNavigator.
 */
package app.customers.search2

import androidx.compose.runtime.Composable
import app.coupons.selectcustomer.SelectCouponCustomerViewModel
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator

object CustomerListBodyLambda {
    @Composable
    operator fun invoke(
        viewModel: SelectCouponCustomerViewModel,
        navController: NavController,
        browser: DeeplinkNavigator
    ) {
        // It adds no state or layout of its own.
        ListingRoute(
            viewModel = viewModel,
            navController = navController,
            deeplinkNavigator = browser
        )
    }
}
