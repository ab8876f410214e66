/*
 * Clears the message manager's message, passing the stored delay in milliseconds.
 */
package app.brironex.preview

internal class UiMessageShownDelay(
    private val viewModel: BriroNexPreviewViewModel,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        viewModel.messageManager.clearMessage(delayMillis)
    }
}
