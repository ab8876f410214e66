/*
 * Shows the given UI message by emitting it through the view model's error messenger.
 */
package app.provider2

import ui.message.UiMessage

internal class ShowMessageAction(
    private val viewModel: EditStoreWebsiteViewModel,
    private val message: UiMessage
) {
    suspend operator fun invoke() {
        viewModel.errorMessenger.emitMessage(
            message = message
        )
    }
}
