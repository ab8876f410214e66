package app.screens

import app.aadhaar.UiMessage

/**
 * When invoked, emits the message given at construction into the view model's message queue.
 */
class ShowMessageSuspend (
    private val viewModel: DhiDashboardViewModel,
    private val message: UiMessage) {

    suspend operator fun invoke() {
        viewModel.messageQueue.emitMessage(message)
    }
}
