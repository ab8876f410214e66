/*
 * On each invocation, navigates to the buy-new-coupons destination through an action-only
 * direction, which carries no arguments.
 */
package app.coupons.compose

import app.navigation.navigateSafe
import com.alveza.mhcpanel.navigation.R.id as NavIds
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
private class NavigateToBuyCouponsAction(
    private val navController: NavController
) : Function0<Unit> {
    /**
     * The destination id comes from the navigation module's resource ids, imported under the
     * NavIds alias.
     */
    override fun invoke() {
        // Passes the controller and the to_buyNewCouponsFragment destination to navigateSafe.
        navController.navigateSafe(
            ActionOnlyNavDirections(
                NavIds.to_buyNewCouponsFragment,
            )
        )
    }
}
