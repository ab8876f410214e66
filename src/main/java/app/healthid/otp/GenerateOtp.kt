/*
 * Requests an OTP through mobileOtpRepository and reacts to each reported status: the loading flag
 * follows the status, and success starts the resend timer.
 */
package app.healthid.otp

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.invoke
import app.invoke.result.watchStatus
import app.networking.result.handleError
import app.request.GenerateOtpRequest

suspend fun HealthIdOtpViewModel.generateOtp(otpRequest: GenerateOtpRequest) {
    mobileOtpRepository(otpRequest).watchStatus {
        setLoading(this is InvokeLoading)
        if (this is InvokeSuccess) {
            startResendTimer()
        }
        if (this is InvokeError) {
            // Unlike initAuth, this error callback requests a retry for every error it receives.
            // Messages for the user go out as events.
            throwable.handleError(errorHandler = {
                requestOtpRetry()
            }, uiHandler = { message ->
                dispatchEvent(message)
            })
        }
    }
}
