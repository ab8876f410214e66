/*
 * Suspend extension on MobileNumberLoginViewModel that sends a check-and-generate OTP request and
 * reacts to each status from watchStatus. The submitting flag follows loading, a success reports
 * the OTP origin, and an error either restarts the flow or is passed to handleEvent.
 */
package app.login.mobile

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus
import app.networking.result.handleError
import app.request.CheckAndGenerateMobileOtpRequest
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import errors.shouldRestartFlow
import kotlinx.coroutines.flow.update

internal suspend fun MobileNumberLoginViewModel.checkAndGenerateMobileOtpCoroutine(
    request: CheckAndGenerateMobileOtpRequest, onOtpOrigin: (HealthIdOtpUiState.OtpOrigin) -> Unit
) {
    sessionManager(request).watchStatus {
        // Here this is the status, not the flag's old value, so the flag is true only while
        // loading and turns false again on success or error.
        isSubmitting.update { this is InvokeLoading }
        if (this is InvokeSuccess) {
            // If the mobile is already linked the origin is NONE, otherwise it is AADHAAR_MOBILE.
            onOtpOrigin(
                if (this.data.mobileLinked) {
                    HealthIdOtpUiState.OtpOrigin.NONE
                } else {
                    HealthIdOtpUiState.OtpOrigin.AADHAAR_MOBILE
                }
            )
        }
        if (this is InvokeError) {
            this.throwable.handleError(
                {
                    if (it.shouldRestartFlow()) {
                        updateRestartFlow()
                    }
                }, { handleEvent(it) })
        }
    }
}
