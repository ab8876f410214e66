/*
 * Clears the message with the given id from the view model's message channel.
 */
package feature.customers.viewmodel

internal class UiMessageShownCoroutine(
    private val context: CustomersViewModel,
    private val messageId: Long,
) {
    suspend fun invokeSuspend() {
        context.messageChannel.clearMessage(messageId = messageId)
    }
}
