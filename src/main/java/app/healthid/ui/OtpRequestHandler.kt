package app.healthid.ui

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState

/**
 * The answer to the session check of a shown health ID: without a session for its mobile number,
 * the holder signs in to it with an OTP first.
 */
class OtpRequestHandler(
    private val navController: NavController,
    private val uiState: State<ViewHealthIdUiState>,
) : (Boolean) -> Unit {
    override fun invoke(sessionExists: Boolean) {
        val member = uiState.value.member ?: return
        if (!sessionExists) {
            navController.navigate(
                ToHealthIdOtpDirections(HealthIdOtpUiState.OtpOrigin.MEMBER, "", member.mobile.orEmpty(), member.phr)
            )
        }
    }
}
