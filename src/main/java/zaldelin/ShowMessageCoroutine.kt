/*
 * Suspending call that pushes the given UiMessage into the view model's input validator.
 */
package zaldelin

import app.aadhaar.UiMessage

internal class ShowMessageCoroutine(
    private val viewModel: DorveLioPhrAddressViewModel,
    private val event: UiMessage
) {
    suspend operator fun invoke() {
        viewModel.inputValidator.emitMessage(event)
    }
}
