package navigation

import android.os.Bundle
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import app.deeplink.openDeeplink
import com.alveza.mhcpanel.feature_poster.R

/** The posters dashboard's ways out inside the posters flow. */
class DashboardNavigator(private val navController: NavController, private val navigator: DeeplinkNavigator) {

    fun navigateBack() {
        navController.popBackStack()
    }

    /** All posters are the premium pack, unlocked on its own screen. */
    fun openAllPosters() {
        navigator.openDeeplink("https://deeplink.example/unlockAdPosters")
    }

    /** One section's posters, listed by its tag. */
    fun openPosterSection(section: String) {
        navController.navigate(R.id.briroNexListingFragment, Bundle().apply { putString("section", section) })
    }
}
