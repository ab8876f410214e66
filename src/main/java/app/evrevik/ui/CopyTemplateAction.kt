/*
 * Click handler that sends the state's selected message id to the copy callback.
 */
package app.evrevik.ui

internal class CopyTemplateAction(
    private val onCopy: (String) -> Unit,
    private val state: EvreVikUiState
) : () -> Unit {
    override fun invoke() {
        onCopy(state.selectedMessageId())
    }
}
