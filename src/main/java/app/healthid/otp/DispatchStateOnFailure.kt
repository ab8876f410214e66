/*
 * Forwards each UiMessage it receives, unchanged, to the view model's dispatchEvent.
 */
package app.healthid.otp

import app.aadhaar.UiMessage

class DispatchStateOnFailure(
    private val viewModel: HealthIdOtpViewModel
) : (UiMessage) -> Unit {
    override fun invoke(it: UiMessage) {
        viewModel.dispatchEvent(it)
    }
}
