/*
 * A UI-message handler that ignores every message it receives.
 */
package app.healthid.ui

import app.aadhaar.UiMessage

object NoOpResultHandler : (UiMessage) -> Unit {
    override fun invoke(message: UiMessage) = Unit
}
