package app.orderhistory.viewmodel

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.orderhistory.ClosedOrdersFragment
import app.auth.model.NavigationHelper
import androidx.navigation.NavDirections

/**
 * Gives the fragment as a callback: each request goes, with the fragment's nav controller, to
 * navigateSafe.
 */
class ClosedOrdersFragmentLambda(private val fragment: ClosedOrdersFragment) : (NavDirections) -> Unit {
    override fun invoke(request: NavDirections) {
        val navController = NavigationHelper.navController(fragment)
        navController.navigateSafe(request)
    }
}
