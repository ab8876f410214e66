/*
 * Fragment-bound callback that takes navigation directions and passes them to the fragment's nav
 * controller, found through NavigationHelper, with navigateSafe.
 */
package app.viewmodel.otp

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment
import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper

internal class NavigateOnResult(private val fragment: VerifyVpaOtpFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        NavigationHelper.findNavController(fragment).navigateSafe(directions)
    }
}
