/*
 * Handles a successful OTP check. It stores the session start time, marks the shared session state
 * active and starts the timeout manager. It then posts navigation to patient selection, carrying
 * the returned users serialized to JSON, the mobile number and the family management token.
 */
package galrerel

import androidx.emoji2.text.AppHelpers
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpResponse
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment
import livedata.postEvent
import app.patient.data.AppPreference
import app.timer.SessionState
import patient.session.SessionTimeoutManager

class OtpValidatedHandler(private val fragment: GalreRelFragment) : (ValidateCustomerOtpResponse) -> Unit {
    override fun invoke(validateCustomerOtpResponse: ValidateCustomerOtpResponse) {
        AppPreference.getInstance().putLong("START_TIME", System.currentTimeMillis())
        // The singleton is created here if it is missing, so the active flag below always has an
        // instance to set.
        if (SessionState.instance == null) {
            SessionState.instance = SessionState()
        }
        SessionState.instance?.active = true
        SessionTimeoutManager.getInstance(fragment.requireContext()).start(true)
        with(fragment.viewModel) {
            val users = AppHelpers.toJson(validateCustomerOtpResponse.users)
            val familyManagementToken = validateCustomerOtpResponse.familyManagementToken
            navigationEvent.postEvent(
                ToSelectPatientAction(
                    users,
                    mobileNumber.value ?: "",
                    familyManagementToken
                )
            )
        }
    }
}
