/*
 * Server error callback that answers only session-expired exceptions, by asking the view model to
 * refresh.
 */
package app.healthid

import errors.isSessionExpired
import com.alveza.mhcpanel.base.result.ServerException

internal class ServerErrorHandler2(private val viewModel: HealthIdViewModel) :
    (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        // Any other ServerException passes without effect.
        if (exception.isSessionExpired) {
            viewModel.refresh()
        }
    }
}
