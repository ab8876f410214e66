package app.login.mobile

import app.aadhaar.UiMessage

/**
 * Suspending wrapper; the emitting itself is left to uiMessageManager.
 */
suspend fun MobileNumberLoginViewModel.showMessageJob(message: UiMessage): Unit =
    uiMessageManager.emitMessage(message)
