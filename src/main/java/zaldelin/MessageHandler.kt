/*
 * Forwards each UI message it receives to the view model's launchDorveLio.
 */
package zaldelin

import app.aadhaar.UiMessage

internal class MessageHandler(
    private val viewModel: DorveLioPhrAddressViewModel
) : (UiMessage) -> Unit {
    override fun invoke(it: UiMessage) {
        viewModel.launchDorveLio(it)
    }
}
