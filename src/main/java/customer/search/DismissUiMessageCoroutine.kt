/*
 * Has the view model's message emitter clear its message after delayMillis.
 */
package customer.search

class DismissUiMessageCoroutine(
    private val viewModel: CustomerSearchViewModel,
    private val delayMillis: Long
) {
    suspend operator fun invoke() = viewModel.messageEmitter.clearMessage(delayMillis)
}
