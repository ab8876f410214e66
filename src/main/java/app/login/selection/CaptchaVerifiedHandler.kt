/*
 * Reacts to a captcha result of token and success flag. Only a true flag hands the token to a
 * coroutine built on the fragment's login view model, and a false flag does nothing.
 */
package app.login.selection

import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.i_2
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment

class CaptchaVerifiedHandler(private val fragment: LoginSelectionFragment) :
    Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(result: Pair<String, Boolean>) {
        if (result.second) {
            val viewModel = fragment.loginViewModel
            val captchaToken = result.first
            // Starts the captcha token coroutine in the view model's scope.
            i_2.h(viewModel.viewModelScope, null, null, CaptchaTokenCoroutine(viewModel, captchaToken, null), 3, null)
        }
    }
}
