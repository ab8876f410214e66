/*
 * Clears the message with the given timerId through the view model's uiMessageManager.
 */
package app.login.mobile

suspend fun MobileNumberLoginViewModel.messageShownJob(timerId: Long): Unit =
    uiMessageManager.clearMessage(timerId)
