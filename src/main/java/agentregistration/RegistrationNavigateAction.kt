package agentregistration

import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.ui.loginregistration.register.RegistrationFragment
import androidx.navigation.NavDirections

/**
 * The nav controller is looked up from the fragment on each call, not at construction.
 */
class RegistrationNavigateAction (private val fragment: RegistrationFragment) : (NavDirections) -> Unit{
    override fun invoke(p1: NavDirections) {
        // navigate to the given destination with the fragment's nav controller
        NavigationHelper.findNavController(fragment).navigateSafe(p1)
    }
}
