package cysano

import androidx.lifecycle.viewModelScope
import com.alveza.aayuabhm.abhm.networking.result.ServerException
import kotlinx.coroutines.launch
import patient.util.AnalyticsLogger

class ServerExceptionHandler(private val viewModel: AadhaarNumberLoginViewModel) :
    (ServerException) -> Unit {
    override fun invoke(e: ServerException) {
        // Other server errors are ignored here. Only a session error sets the restart flow to
        // true.
        if (AnalyticsLogger.isSessionError(e)) {
            // Launched so this can be called from non-suspending code.
            viewModel.viewModelScope.launch {
                val action = UpdateRestartFlowAction(viewModel = viewModel, enabled = true)
                action.invoke()
            }
        }
    }
}
