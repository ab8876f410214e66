/*
 * Ignores its Unit argument and sends the fragment to onboarding each time it is invoked.
 */
package app.login.selection

import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment

class SkipFlowHandler(private val fragment: LoginSelectionFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.navigateToOnboarding()
    }
}
