/*
 * Reacts to a ServerException: only unauthorized errors launch UpdateRestartFlowAction with
 * enabled = true in the view model's scope. Any other error is ignored here.
 */
package cysano

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.base.result.ServerException
import app.networking.result.isUnauthorized
import kotlinx.coroutines.launch

class ServerExceptionHandler(private val viewModel: AadhaarNumberLoginViewModel) :
    (ServerException) -> Unit {
    override fun invoke(e: ServerException) {
        if (e.isUnauthorized) {
            viewModel.viewModelScope.launch {
                val action = UpdateRestartFlowAction(viewModel = viewModel, enabled = true)
                action.invoke()
            }
        }
    }
}
