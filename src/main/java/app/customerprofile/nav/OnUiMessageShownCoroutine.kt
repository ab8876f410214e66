/*
 * Removes the message with the given id from the view model's message queue.
 */
package app.customerprofile.nav

internal suspend fun onUiMessageShownCoroutine(
    viewModel: CustomerProfileViewModel,
    id: Long,
) {
    viewModel.messageQueue.clearMessage(messageId = id)
}
