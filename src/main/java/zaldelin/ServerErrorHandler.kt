/*
 * Resets the view model's state when a server exception is retryable and ignores every other case.
 */
package zaldelin

import errors.isRetryable
import com.alveza.mhcpanel.base.result.ServerException

internal class ServerErrorHandler(
    private val viewModel: DorveLioPhrAddressViewModel
) : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {
        when (it.isRetryable) {
            true -> viewModel.resetState()

            else -> {}
        }
    }
}
