/*
 * Clears the UI message with the given id through the view model's messenger.
 */
package app.provider2

internal class DismissUiMessageAction(
    private val viewModel: EditStoreWebsiteViewModel,
    private val messageId: Long
) {
    suspend operator fun invoke() {
        viewModel.errorMessenger.clearMessage(
            messageId
        )
    }
}
