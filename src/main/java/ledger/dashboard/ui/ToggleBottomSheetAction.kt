/*
 * Shows the modal bottom sheet when it is hidden and hides it when it is visible, running the
 * change in the given coroutine scope.
 */
package ledger.dashboard.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda for toggling bottom sheet visibility.
 */
internal class ToggleBottomSheetAction(
    private val dashboardScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        dashboardScope.launch {
            // show and hide suspend, hence the launch.
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
}
