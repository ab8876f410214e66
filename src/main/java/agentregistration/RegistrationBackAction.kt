/*
 * Runs the fragment's submitRegistration on every call and ignores its Unit argument.
 */
package agentregistration

import com.alveza.mhcpanel.ui.loginregistration.register.RegistrationFragment

class RegistrationBackAction (private val fragment: RegistrationFragment) : (Unit) -> Unit{
    override fun invoke(p1: Unit) {
        fragment.submitRegistration()
    }
}
