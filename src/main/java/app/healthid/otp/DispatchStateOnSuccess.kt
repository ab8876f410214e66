/*
 * Passes every UiMessage it gets, as is, to the view model's dispatchEvent.
 */
package app.healthid.otp

import app.aadhaar.UiMessage

class DispatchStateOnSuccess(
    private val viewModel: HealthIdOtpViewModel
) : (UiMessage) -> Unit {
    override fun invoke(it: UiMessage) {
        viewModel.dispatchEvent(it)
    }
}
