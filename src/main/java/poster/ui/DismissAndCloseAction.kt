package poster.ui

import d4.l_2

internal class DismissAndCloseAction(
    private val onDismiss: () -> Unit,
    private val dialogController: l_2,
) : () -> Unit {
    /**
     * Order is fixed: the caller's onDismiss runs before dialogController.q().
     */
    override fun invoke() {
        onDismiss()
        dialogController.q()
    }
}
