/*
 * Suspending call that clears the validator's message for the given Long event.
 */
package zaldelin

internal class MessageShownCoroutine(
    private val viewModel: DorveLioPhrAddressViewModel,
    private val event: Long
) {
    suspend operator fun invoke() {
        viewModel.inputValidator.clearMessage(event)
    }
}
