/*
 * Asks the view model for another OTP attempt after a server error, but only when that error is
 * retryable.
 */
package app.healthid.otp

import com.alveza.mhcpanel.base.result.ServerException
import errors.isRetryable

class OtpErrorHandler(
    private val viewModel: HealthIdOtpViewModel
) : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {
        if (!it.isRetryable) return
        viewModel.requestOtpRetry()
    }
}
