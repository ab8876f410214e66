/*
 * Routes the outcome of a profile sign-in. A true flag sends the selection view model to the
 * dashboard, and a false one posts a registration navigation event on the login view model.
 */
package app.login.selection

import androidx.emoji2.text.AppHelpers
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
import app.events.ValueHolder
import provider.ProfileData

/** Proceeds when the flag is set, otherwise navigates to registration with the serialized profile data. */
class LoginResultHandler(private val fragment: LoginSelectionFragment) : Function1<Pair<Boolean, ProfileData>, Unit> {
    override fun invoke(result: Pair<Boolean, ProfileData>) {
        val (hasPinSet, _) = result
        if (hasPinSet) {
            fragment.selectionViewModel.navigateToDashboard()
        } else {
            val viewModel = fragment.loginViewModel
            val payload = result.second
            // The profile travels as a JSON string, and the map token argument stays null on this
            // path.
            viewModel.navigationEvents.value = ValueHolder(ToRegistrationAction(AppHelpers.toJson(payload), null))
        }
    }
}
