package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.login.agent.AgentLoginViewModel
import app.login.selection.LoginSelectionViewModel
import app.lordenix.LordeNixVerificationViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in screens' bindings with the view models that the start's graph gives the sign-in
 * screen: the typed mobile number is checked and reaches the model, and so does the typed OTP.
 */
@RunWith(DeviceStartRunner::class)
class SignInBindingsTest {

    @Test
    fun signInBindingsCheckTheNumberAndHandTheOtpToTheModel() {
        val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
        val screen = LoginSelectionFragment()
        application.androidInjector().inject(screen)
        val models = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)
        val number = AgentLoginViewModel(SavedStateHandle(), screen.helper)
        val inflater = LayoutInflater.from(ContextThemeWrapper(application, R.style.Theme_SehatSathi))

        val login = LoginSelectionBinding(null, inflater.inflate(R.layout.fragment_login_selection, null))
        login.setLoginViewModel(models[LoginSelectionViewModel::class.java])
        login.setMobileNumberViewModel(number)
        login.executePendingBindings()
        fun typed(text: String) {
            login.mobileNumberInput.setText(text)
            login.invalidateAll()
            login.executePendingBindings()
        }

        typed("9876543210")
        assertEquals("9876543210", number.mobileNumber.value)
        assertTrue(login.nextButton.isEnabled)
        assertEquals(View.GONE, login.errorText.visibility)
        typed("98765")
        assertFalse(login.nextButton.isEnabled)
        assertEquals(View.GONE, login.errorText.visibility)
        // Ten digits that no mobile number starts with show the warning.
        typed("5876543210")
        assertFalse(login.nextButton.isEnabled)
        assertEquals(View.VISIBLE, login.errorText.visibility)
        assertEquals("Invalid mobile number", login.errorText.text.toString())

        typed("9876543210")
        val otp = OtpVerificationBindingImpl(null, inflater.inflate(R.layout.fragment_agent_otp_verification, null))
        otp.setViewModel(models[LordeNixVerificationViewModel::class.java])
        otp.setPinModel(number)
        otp.executePendingBindings()
        otp.pinView.setText("1234")

        assertEquals("1234", number.otp.value)
        assertEquals("Enter the verification code sent to 9876543210", otp.messageText.text.toString())
    }
}
