package app.healthid.otp

import c1.AnalyticsLogger
import com.alveza.mhcpanel.base.result.ServerException

class ResendErrorHandler(private val viewModel: HealthIdOtpViewModel) : (ServerException) -> Unit {

    /**
     * A retry is requested only when shouldRetry accepts the error. Otherwise the error is
     * dropped.
     */
    override fun invoke(e: ServerException) {
        if (AnalyticsLogger.shouldRetry(e)) {
            viewModel.requestOtpRetry()
        }
    }
}
