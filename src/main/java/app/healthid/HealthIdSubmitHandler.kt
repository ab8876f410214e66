/*
 * Turns a session-existence check into the next step. With mobile entry it goes to one action or
 * to OTP verification. Otherwise it goes to PHR address creation or mobile login, or sends a
 * refresh. As a function object, it can be passed straight in as a result callback.
 */
package app.healthid

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.healthid.model.CheckSessionExistsResponse
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState

internal class HealthIdSubmitHandler(
    private val viewModel: HealthIdViewModel,
    private val navigator: NavController,
    private val uiState: State<HealthIdUiState>
) : (CheckSessionExistsResponse) -> Unit {

    override fun invoke(result: CheckSessionExistsResponse) {
        // The repository's entry mode picks the branch: mobile entry reads the mobile number from
        // uiState, the other branch reads the Aadhaar number.
        if (viewModel.repository.isMobileEntry()) {
            val mobile = uiState.value.mobile
            val navDirection =
                if (result.exists) {
                    ToDorveLioAction( mobile)
                } else {
                    // No existing session: OTP flow with ADD_MEMBER origin, carrying only the
                    // mobile number; Aadhaar and PHR address stay empty.
                    ToHealthIdOtpAction(
                        origin = HealthIdOtpUiState.OtpOrigin.ADD_MEMBER,
                        aadhaar = "",
                        number = mobile,
                        phrAddress = ""
                    )
                }
            navigator.navigate(navDirection)
        } else {
            if (result.exists) {
                val aadhaar = uiState.value.aadhaar
                navigator.navigate(
                    if(result.mobileVerified){
                        ToCreateHealthPhrAddressAction(aadhaar = aadhaar)
                    }else {
                        ToMobileNumberLoginAction(aadhaar)
                    }
                )
            } else {
                // No session for this Aadhaar: emits a refresh with isRestart true instead of
                // navigating.
                viewModel.refresh()
            }
        }
    }
}
