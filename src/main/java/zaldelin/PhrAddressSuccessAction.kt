/*
 * Runs the callback only if the UI state captured at construction allows submitting.
 */
package zaldelin

class PhrAddressSuccessAction(
    private val uiState: DorveLioPhrAddressUiState,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (uiState.isSubmitEnabled)
            callback()
    }
}
