/*
 * Sends the generate-OTP request and reacts to each status it reports. The submitting flag is true
 * only while loading, and a success always reports the MOBILE origin. An error restarts the flow
 * when shouldRestartFlow holds; otherwise it goes to handleEvent.
 */
package app.login.mobile

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus
import app.networking.result.handleError
import app.request.GenerateOtpRequest
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import errors.shouldRestartFlow
import kotlinx.coroutines.flow.update

internal suspend fun MobileNumberLoginViewModel.generateOtpCoroutine(
    request: GenerateOtpRequest, onOtpOrigin: (HealthIdOtpUiState.OtpOrigin) -> Unit
) {
    userPreferences(request).watchStatus {
        isSubmitting.update { this is InvokeLoading }
        if (this is InvokeSuccess) {
            onOtpOrigin(HealthIdOtpUiState.OtpOrigin.MOBILE)
        }
        if (this is InvokeError) {
            // Unlike the success path, errors report no origin.
            this.throwable.handleError(
                {
                    if (it.shouldRestartFlow()) {
                        updateRestartFlow()
                    }
                }, { handleEvent(it) })
        }
    }
}
