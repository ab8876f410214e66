package app.healthid.ui

import com.alveza.aayuabhm.abhm.networking.result.ServerException

class ViewHealthIdErrorHandler(
    private val viewModel: ViewHealthIdViewModel
) : (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        // Only retryable server errors trigger a refresh. Others are dropped here.
        val isRetryable = AnalyticsLogger.isRetryable(exception)
        if (isRetryable) {
            viewModel.refresh()
        }
    }
}
