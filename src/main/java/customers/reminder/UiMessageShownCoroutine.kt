/*
 * Passes delay to the view model's shareMessageSender when clearing its message.
 */
package customers.reminder

suspend fun uiMessageShownCoroutine(
  viewModel: DueReminderDetailsViewModel,
  delay: Long,
) {
    viewModel.shareMessageSender.clearMessage(delay)
}
