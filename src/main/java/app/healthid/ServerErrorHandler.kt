/*
 * Refreshes the view model when a server exception reports an expired session; other exceptions
 * are ignored.
 */
package app.healthid

import com.alveza.mhcpanel.base.result.ServerException
import errors.isSessionExpired

internal class ServerErrorHandler(
    private val viewModel: HealthIdViewModel
) : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {
        if(it.isSessionExpired)
            viewModel.refresh()
    }
}
