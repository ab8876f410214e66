/*
 * Navigates to whatever directions it receives. It looks up the fragment's NavController on every
 * call and goes through navigateSafe instead of navigating directly.
 */
package pancard.ui

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_wallet.ui.pandetails.PanCardDetailsFragment

class PanCardResultObserver(
    private val fragment: PanCardDetailsFragment
) : (NavDirections) -> Unit {
    override fun invoke(request: NavDirections) {
        NavigationHelper.findNavController(fragment).navigateSafe(request)
    }
}
