package app.customers.search2

import androidx.compose.runtime.Composable
import app.coupons.selectcustomer.SelectCouponCustomerViewModel
import androidx.navigation.NavController as l_2
import app.deeplink.DeeplinkNavigator

/**
 * Composable body that hands the same view model, navController and browser on to ListingRoute.
 */
object CustomerListBodyLambda {
    @Composable
    operator fun invoke(
        viewModel: SelectCouponCustomerViewModel,
        navController: l_2,
        browser: DeeplinkNavigator
    ) {
        ListingRoute(
            viewModel = viewModel,
            navController = navController,
            deeplinkNavigator = browser
        )
    }
}
