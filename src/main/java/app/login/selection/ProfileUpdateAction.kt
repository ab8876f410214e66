/*
 * Performs navigation for the login selection fragment: each set of directions it receives goes to
 * the fragment's navigation controller through navigateSafe.
 */
package app.login.selection

import app.navigation.navigateSafe
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper as FragmentNavigation

class ProfileUpdateAction(private val fragment: LoginSelectionFragment) :
    Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        FragmentNavigation.findNavController(fragment).navigateSafe(directions)
    }
}
