/*
 * Runs as the completion callback of the OTP request and navigates to the OTP screen with origin
 * AADHAAR. It reads the Aadhaar number from the State when invoked, not when constructed, so it
 * passes the latest value, followed by two empty strings.
 */
package cysano

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.healthid.ToHealthIdOtpAction
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState

class AadhaarSubmitAction(
    private val navController: NavController,
    private val aadhaarState: State<AadhaarNumberLoginUiState>,
) : () -> Unit {

    override fun invoke() {
        val aadhaar = aadhaarState.value.aadhaar
        navController.navigate(
            ToHealthIdOtpAction(
                HealthIdOtpUiState.OtpOrigin.AADHAAR,
                aadhaar,
                "",
                ""
            )
        )
    }
}
