/*
 * Puts the given address into the view model, waits 300 ms, then starts a lookup for it.
 */
package app.phr.login

import kotlinx.coroutines.delay

class UpdateAndCheckPhrAction(
    private val viewModel: PhrAddressLoginViewModel,
    private val address: String,
) {
    suspend operator fun invoke() {
        viewModel.updateAddress(address)
        delay(300)
        viewModel.checkPhrStatus()
    }
}
