/*
 * Hands a UI message to the view model's error handler to emit.
 */
package app.contactlist

import ui.message.UiMessage

internal suspend fun ShowMessage(
    viewModel: ContactListViewModel,
    message: UiMessage
) {
    viewModel.errorHandler.emitMessage(message)
}
