/*
 * Asks the message bus to clear the current message after delayMillis.
 */
package app.poster.listeners

class OnUiMessageShownCoroutine(
    private val viewModel: CustomPosterViewModel,
    private val delayMillis: Long,
) {
    suspend fun invokeSuspend() {
        viewModel.messageBus.clearMessage(delayMillis)
    }
}
