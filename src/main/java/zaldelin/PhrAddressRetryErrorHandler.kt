/*
 * Handles a ServerException by resetting the view model's state only when the session has expired;
 * any other server error is ignored here.
 */
package zaldelin

import errors.isSessionExpired
import com.alveza.mhcpanel.base.result.ServerException

class PhrAddressRetryErrorHandler(private val viewModel: DorveLioPhrAddressViewModel) :
    (ServerException) -> Unit {

    override fun invoke(error: ServerException) {
        val isInvalidToken = error.isSessionExpired
        if (isInvalidToken)
            viewModel.resetState()
    }
}
