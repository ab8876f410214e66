/*
 * Turns each NavDirections it is called with into a navigation from the settings fragment's nav
 * controller, so callers can pass it wherever a plain function is expected.
 */
package app.settings.navigation

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_profile.ui.applicationsetting.ApplicationSettingsFragment

internal class SettingsResultHandler(
    private val fragment: ApplicationSettingsFragment,
) : (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        NavigationHelper.getNavController(fragment).navigateSafe(directions)
    }
}
