package app.healthid.ui

import app.networking.result.isUnauthorized
import com.alveza.mhcpanel.base.result.ServerException

class ViewHealthIdErrorHandler(
    private val viewModel: ViewHealthIdViewModel
) : (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        // Only a lapsed session (unauthorized) triggers a refresh. Others are dropped here.
        val isRetryable = exception.isUnauthorized
        if (isRetryable) {
            viewModel.refresh()
        }
    }
}
