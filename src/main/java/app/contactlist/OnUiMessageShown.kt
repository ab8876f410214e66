/*
 * Clears a shown UI message by its id through the view model's error handler.
 */
package app.contactlist

internal suspend fun OnUiMessageShown(
    viewModel: ContactListViewModel,
    messageId: Long
) {
    viewModel.errorHandler.clearMessage(messageId)
}
