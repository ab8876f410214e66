package pharmacy.dashboard

import androidx.navigation.NavController
import com.bumptech.glide.load.engine.g
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import kotlinx.coroutines.flow.collect

suspend fun PharmacyDashboardFragment.setUpBottomNavigation(listener: NavController) {
    // Collection suspends for the flow's lifetime; emissions arriving while binding is null are
    // dropped.
    navigator.navigateFlow().collect {
        if (binding != null) {
            binding?.bottomNavigation?.g(
                listener,
                it.uri,
                it.builder.toBundle()
            )
        }
    }
}
