/*
 * Removes the shown UI message with the given id from the message manager.
 */
package app.daldavel

internal suspend fun DaldaVelDocumentViewModel.clearUiMessage(messageId: Long) {
    uiMessageManager.clearMessage(messageId)
}
