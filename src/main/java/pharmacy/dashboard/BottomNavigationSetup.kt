/*
 * Forwards each navigation request from the navigator's flow to the bottom navigation's g call,
 * with the request's uri and nav options, for as long as the collecting coroutine lives; requests
 * arriving while binding is null are dropped.
 */
package pharmacy.dashboard

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.bumptech.glide.load.engine.g
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import kotlinx.coroutines.flow.collect

suspend fun PharmacyDashboardFragment.setUpBottomNavigation(listener: NavController) {
    sehatSathiNavigator.navigateFlow().collect {
        if (binding != null) {
            binding?.bottomNavigation?.g(
                listener,
                it.uri,
                navOptions(it.navOptions)
            )
        }
    }
}
