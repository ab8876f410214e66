package app.login.mobile

import app.aadhaar.UiMessage

/**
 * Suspending wrapper; the emitting itself is left to resendTimer.
 */
suspend fun MobileNumberLoginViewModel.showMessageJob(message: UiMessage): Unit =
    resendTimer.emitMessage(message)
