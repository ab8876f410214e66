package app.healthid.otp

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.invoke
import app.invoke.result.watchStatus
import app.request.InitAuthRequest
import com.google.android.play.core.appupdate.q_2
import errors.isRetryable

suspend fun HealthIdOtpViewModel.initAuth(authRequest: InitAuthRequest) {
    verifyRepository(authRequest).watchStatus {
        setLoading(this is InvokeLoading)
        if (this is InvokeError) {
            q_2.j(throwable, handleServerRetryReqd = { exception ->
                if (exception.isRetryable) {
                    requestOtpRetry()
                }
            }, showMessage = { message ->
                dispatchEvent(message)
            })
        }
    }
}
