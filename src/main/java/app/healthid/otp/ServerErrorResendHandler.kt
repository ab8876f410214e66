/*
 * Asks the view model for an OTP retry when shouldRestartFlow returns true for the server
 * exception; otherwise it does nothing.
 */
package app.healthid.otp

import com.alveza.mhcpanel.base.result.ServerException
import errors.shouldRestartFlow

class ServerErrorResendHandler(
    private val viewModel: HealthIdOtpViewModel
) : (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        val result = exception.shouldRestartFlow()
        if (result) {
            viewModel.requestOtpRetry()
        }
    }
}
