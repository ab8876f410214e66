/*
 * Emits a retry request through the view model only when shouldRestartFlow is true for the server
 * exception.
 */
package app.healthid.otp

import com.alveza.mhcpanel.base.result.ServerException
import errors.shouldRestartFlow

class ServerErrorRetryHandler(
    private val viewModel: HealthIdOtpViewModel
) : (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        val result = exception.shouldRestartFlow()
        if (result) {
            viewModel.requestOtpRetry()
        }
    }
}
