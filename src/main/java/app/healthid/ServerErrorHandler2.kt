package app.healthid

import app.errors.requiresRefresh
import com.alveza.aayuabhm.abhm.networking.result.ServerException

internal class ServerErrorHandler2(private val viewModel: HealthIdViewModel) :
    (ServerException) -> Unit {
    /**
     * Exceptions that do not require a refresh are ignored here.
     */
    override fun invoke(exception: ServerException) {
        if (exception.requiresRefresh()) {
            viewModel.refresh()
        }
    }
}
