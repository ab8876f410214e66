/*
 * Exposes the view model's shown-message callback as a plain function that takes the message id.
 */
package app.zenlerex.list

import storedocument.dashboard.ZenleRexViewModel

internal class UiMessageShownReference(
    private val viewModel: ZenleRexViewModel
) : (Long) -> Unit {
    override fun invoke(messageId: Long) {
        viewModel.onUiMessageShown(messageId)
    }
}
