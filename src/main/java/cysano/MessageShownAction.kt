/*
 * Clears the current message in the view model's queue, passing its number on to clearMessage.
 */
package cysano

internal class MessageShownAction(private val viewModel: AadhaarNumberLoginViewModel, private val delayMillis: Long) {
    suspend operator fun invoke() {
        viewModel.messageQueue.clearMessage(delayMillis)
    }
}
