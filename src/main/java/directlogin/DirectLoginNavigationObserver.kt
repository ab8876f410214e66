package directlogin

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.ui.loginregistration.directlogin.DirectLoginFragment

/** Takes the direct-login screen where DirectLoginViewModel sends it. */
class DirectLoginNavigationObserver(private val fragment: DirectLoginFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.findNavController().navigateSafe(directions)
    }
}
