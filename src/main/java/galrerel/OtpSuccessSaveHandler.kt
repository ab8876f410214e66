/*
 * Navigates with the given NavDirections, using navigateSafe on the nav controller that
 * NavigationHelper finds for the fragment.
 */
package galrerel

import androidx.navigation.NavDirections
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment
import app.auth.model.NavigationHelper

class OtpSuccessSaveHandler(private val fragment: GalreRelFragment) : (NavDirections) -> Unit {
    override fun invoke(navDirections: NavDirections) {
        NavigationHelper.findNavController(fragment).navigateSafe(navDirections)
    }
}
