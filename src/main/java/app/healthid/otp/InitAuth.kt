/*
 * Starts authentication through verifyRepository and mirrors its loading state. On error, it
 * either requests an OTP retry or dispatches a message.
 */
package app.healthid.otp

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.invoke
import app.invoke.result.watchStatus
import app.networking.result.handleError
import app.request.InitAuthRequest
import errors.isRetryable

suspend fun HealthIdOtpViewModel.initAuth(authRequest: InitAuthRequest) {
    verifyRepository(authRequest).watchStatus {
        // This is true only while loading, so any other status clears the indicator.
        setLoading(this is InvokeLoading)
        if (this is InvokeError) {
            throwable.handleError(errorHandler = { exception ->
                if (exception.isRetryable) {
                    requestOtpRetry()
                }
            }, uiHandler = { message ->
                dispatchEvent(message)
            })
        }
    }
}
