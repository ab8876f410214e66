package poster.ui

import androidx.navigation.NavController

internal class DismissAndCloseAction(
    private val onDismiss: () -> Unit,
    private val dialogController: NavController,
) : () -> Unit {
    /**
     * Order is fixed: the caller's onDismiss runs before dialogController.popBackStack().
     */
    override fun invoke() {
        onDismiss()
        dialogController.popBackStack()
    }
}
