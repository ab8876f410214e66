/*
 * Asks the view model for an OTP retry when a server error is retryable; other errors are ignored.
 */
package app.healthid.otp

import errors.isRetryable
import com.alveza.mhcpanel.base.result.ServerException

class ResendErrorHandler(private val viewModel: HealthIdOtpViewModel) : (ServerException) -> Unit {

    override fun invoke(e: ServerException) {
        if (e.isRetryable) {
            viewModel.requestOtpRetry()
        }
    }
}
