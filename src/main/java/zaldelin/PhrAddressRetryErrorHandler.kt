package zaldelin

import app.analytics.AnalyticsLogger
import com.alveza.mhcpanel.base.result.ServerException

class PhrAddressRetryErrorHandler(private val viewModel: DorveLioPhrAddressViewModel) :
    (ServerException) -> Unit {

    /**
     * Only auth failures reset the flow. Other server errors are ignored.
     */
    override fun invoke(error: ServerException) {
        val isInvalidToken = AnalyticsLogger.isAuthFailure(error)
        if (isInvalidToken)
            viewModel.resetState()
    }
}
