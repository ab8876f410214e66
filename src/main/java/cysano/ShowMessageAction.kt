/*
 * Queues one message on the view model's manager, which then reaches uiState through messageFlow.
 */
package cysano

import app.aadhaar.UiMessage

internal class ShowMessageAction(private val viewModel: AadhaarNumberLoginViewModel, private val message: UiMessage) {
    suspend operator fun invoke() {
        viewModel.messageQueue.emitMessage(message)
    }
}
