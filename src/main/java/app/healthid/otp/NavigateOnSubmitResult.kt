/*
 * Maps the outcome of an OTP verification to the next HealthId destination and navigates there.
 * The instance is passed as the result callback. When invoked, it picks a StartWithDestination
 * from the view model's OTP origin and, for some origins, the Boolean result. It then builds a
 * ToHealthIdFragment action carrying mobile, Aadhaar and PHR address from the current UI state.
 */
package app.healthid.otp

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.login.mobile.ToHealthIdFragment
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState

class NavigateOnSubmitResult(
    private val viewModel: HealthIdOtpViewModel,
    private val navController: NavController,
    private val otpState: State<HealthIdOtpUiState>

) : (Boolean?) -> Unit {

    override fun invoke(result: Boolean?) {
        val navDestination = when (val origin = viewModel.otpOrigin.value) {
            HealthIdOtpUiState.OtpOrigin.MOBILE -> {
                // Only an explicit true leads to NONE, while false and null both go to profile
                // creation.
                if (result == true) {
                    HealthIdUiState.StartWithDestination.NONE
                } else {
                    HealthIdUiState.StartWithDestination.CREATE_PROFILE
                }
            }
            HealthIdOtpUiState.OtpOrigin.AADHAAR -> {
                if (result == true) {
                    HealthIdUiState.StartWithDestination.NONE
                } else {
                    HealthIdUiState.StartWithDestination.AADHAAR_MOBILE_AUTH
                }
            }
            HealthIdOtpUiState.OtpOrigin.AADHAAR_MOBILE -> {
                HealthIdUiState.StartWithDestination.CREATE_PHR
            }
            HealthIdOtpUiState.OtpOrigin.MEMBER -> {
                HealthIdUiState.StartWithDestination.VIEW_PROFILE
            }
            HealthIdOtpUiState.OtpOrigin.ADD_MEMBER -> {
                // A blank Aadhaar number, including one made only of spaces, sends the new member
                // to profile creation instead of PHR creation.
                if (viewModel.aadhaarNumber.value.isBlank()) {
                    HealthIdUiState.StartWithDestination.CREATE_PROFILE
                } else {
                    HealthIdUiState.StartWithDestination.CREATE_PHR
                }
            }
            else -> {
                throw IllegalStateException("unknown source $origin")
            }
        }
        val uiState = readOtpState(otpState)
        val action = ToHealthIdFragment(
            startWithDestination = navDestination, mobile = uiState.mobile,
            aadhaar = uiState.aadhaar,
            phrAddress = uiState.phrAddress
        )
        navController.navigate(action)
    }
}
