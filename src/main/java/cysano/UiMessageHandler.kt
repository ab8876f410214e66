/*
 * Forwards each UiMessage to ShowMessageAction, launched in the view model's scope, so the caller
 * returns without waiting for the action.
 */
package cysano

import androidx.lifecycle.viewModelScope
import app.aadhaar.UiMessage
import kotlinx.coroutines.launch

class UiMessageHandler(private val viewModel: AadhaarNumberLoginViewModel) :
    (UiMessage) -> Unit {
    override fun invoke(message: UiMessage) {
        viewModel.viewModelScope.launch {
            val action = ShowMessageAction(viewModel = viewModel, message = message)
            action.invoke()
        }
    }
}
