/*
 * Forwards a UiMessage to the view model's launchDorveLio, which shows it inside viewModelScope.
 */
package zaldelin

import app.aadhaar.UiMessage

class PhrAddressRetryHandler(private val viewModel: DorveLioPhrAddressViewModel) :
    (UiMessage) -> Unit {

    override operator fun invoke(message: UiMessage) =
        viewModel.launchDorveLio(message)
}
