package poster.ui

import androidx.navigation.NavController as l_2

internal class DismissAndCloseAction(
    private val onDismiss: () -> Unit,
    private val dialogController: l_2,
) : () -> Unit {
    /**
     * Order is fixed: the caller's onDismiss runs before dialogController.popBackStack().
     */
    override fun invoke() {
        onDismiss()
        dialogController.popBackStack()
    }
}
