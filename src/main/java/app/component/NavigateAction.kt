/*
 * Wraps a SellWelviVikFragment as a function that takes any NavDirections and navigates to it with
 * navigateSafe on the navigation controller that NavigationHelper finds for that fragment.
 */
package app.component

import androidx.navigation.NavDirections
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import app.auth.model.NavigationHelper

class NavigateAction(val fragment: SellWelviVikFragment) :
    (NavDirections) -> Unit {
    /**
     * Accepts any NavDirections, including ToWelviVikDialogAction and ToWelviVikProfitAction.
     */
    override fun invoke(action: NavDirections) {
        NavigationHelper.navController(fragment).navigateSafe(action)
    }
}
