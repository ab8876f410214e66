/*
 * Decides what tapping the card does: registered customers go to onConfirm, and others get
 * onDismiss(true), which opens the confirm dialog.
 */
package app.compose2

class SheetToggleAction(
    private val state: ChangeCouponCustomerUiState,
    private val onConfirm: () -> Unit,
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (state.isRegistered) {
            onConfirm()
        } else {
            onDismiss(true)
        }
    }
}
