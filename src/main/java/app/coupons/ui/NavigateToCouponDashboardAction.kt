/*
 * A function object that navigates to the coupon dashboard through navigateSafe when invoked. It
 * serves both the "Got it" button and the back press.
 */
package app.coupons.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.navigation.R

internal class NavigateToCouponDashboardAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigateSafe(
            ActionOnlyNavDirections(R.id.action_customerCouponDashboardFragment)
        )
    }
}
