/*
 * Callable that navigates to the given directions: each invocation looks up the fragment's
 * NavController afresh through NavigationHelper, then hands the directions to navigateSafe.
 */
package app.wallet.recharge

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_payment.recharge.WalletRechargeFragment
import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper

internal class DirectionsNavigator(private val fragment: WalletRechargeFragment) :
    (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        val navController = NavigationHelper.findNavController(fragment)
        navController.navigateSafe(directions)
    }
}
