/*
 * Moves the screen to the dashboard when given true; false leaves the screen as it is.
 */
package app.login.selection

import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment

class LoginSuccessHandler(private val fragment: LoginSelectionFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.selectionViewModel.navigateToDashboard()
        }
    }
}
