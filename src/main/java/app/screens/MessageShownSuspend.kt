package app.screens

/**
 * When invoked, calls clearMessage on the view model's message queue with the number given at
 * construction.
 */
class MessageShownSuspend (
    private val viewModel: DhiDashboardViewModel,
    private val delayMillis: Long) {

    suspend operator fun invoke() {
        viewModel.messageQueue.clearMessage(delayMillis)
    }
}
