/*
 * Navigates to ToCustomerCouponActivationSuccessFragment, passing along the received url, through
 * the NavController found from the held ComposeView and navigateSafe.
 */
package app.compose2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.navigateSafe
import changecustomer.ToCustomerCouponActivationSuccessFragment

class ServiceChargeUrlOpener(
    private val composeView: ComposeView
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        // findNavController searches the view hierarchy at call time and throws if none is found,
        // so invoke only works while the view sits inside a navigation host.
        val navController = composeView.findNavController()

        navController.navigateSafe(ToCustomerCouponActivationSuccessFragment(url))
    }
}
