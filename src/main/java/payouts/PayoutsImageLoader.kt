/*
 * Navigates the fragment's nav controller to the given directions, usable wherever a
 * (NavDirections) -> Unit callback is expected.
 */
package payouts

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_wallet.ui.payouts.PayoutsFragment
import app.auth.model.NavigationHelper
import androidx.navigation.NavDirections

class PayoutsImageLoader(val fragment: PayoutsFragment) : (NavDirections) -> Unit {
    override fun invoke(request: NavDirections) {
        NavigationHelper.findNavController(fragment).navigateSafe(request)
    }
}
