package app.healthid.otp

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.invoke
import app.invoke.result.watchStatus
import app.request.GenerateOtpRequest
import com.google.android.play.core.appupdate.q_2

/**
 * Loading follows each emitted status. Only success starts the resend timer, so a failed send
 * leaves the timer as it was.
 */
suspend fun HealthIdOtpViewModel.generateOtp(otpRequest: GenerateOtpRequest) {
    mobileOtpRepository(otpRequest).watchStatus {
        setLoading(this is InvokeLoading)
        if (this is InvokeSuccess) {
            startResendTimer()
        }
        if (this is InvokeError) {
            q_2.j(throwable, handleServerRetryReqd = {
                requestOtpRetry()
            }, showMessage = { message ->
                dispatchEvent(message)
            })
        }
    }
}
