/*
 * This error callback asks the view model for an OTP retry only when the server exception is
 * retryable.
 */
package app.healthid.otp

import com.alveza.mhcpanel.base.result.ServerException
import errors.isRetryable

class ResendOtpErrorHandler(private val viewModel: HealthIdOtpViewModel) :
    (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        if (exception.isRetryable) {
            viewModel.requestOtpRetry()
        }
    }
}
