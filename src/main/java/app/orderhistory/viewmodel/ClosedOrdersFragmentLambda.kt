package app.orderhistory.viewmodel

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_oms.ui.orderhistory.ClosedOrdersFragment
import app.auth.model.NavigationHelper
import androidx.navigation.NavDirections

/**
 * Gives the fragment as a callback: each request goes, with the fragment's nav controller, to
 * o_2.i.
 */
class ClosedOrdersFragmentLambda(private val fragment: ClosedOrdersFragment) : (NavDirections) -> Unit {
    override fun invoke(request: NavDirections) {
        val navController = NavigationHelper.navController(fragment)
        o_2.i(navController, request)
    }
}
