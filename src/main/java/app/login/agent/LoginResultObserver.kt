/*
 * Observes the login result and navigates from the fragment with navigateSafe.
 */
package app.login.agent

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.ui.loginregistration.LoginRegistrationFragment

class LoginResultObserver(private  val fragment: LoginRegistrationFragment) : (Pair<NavDirections, Int>) -> Unit {
    override fun invoke(p1: Pair<NavDirections, Int>) {
        // Only the directions are used; the destination id in the second element is ignored.
        fragment.findNavController().navigateSafe(p1.first)
    }
}
