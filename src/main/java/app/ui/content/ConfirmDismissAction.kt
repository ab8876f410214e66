/*
 * Handles a dismiss request. When the current view state's documentStatus is 2, it passes true to
 * setStatusDialogVisible instead of dismissing; any other status calls onDismiss directly.
 */
package app.ui.content

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

internal class ConfirmDismissAction(
    private val onDismiss: () -> Unit,
    private val viewState: State<StoreInventoryBulkUploadViewState>,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (currentViewState(viewState).documentStatus == 2) {
            setStatusDialogVisible(dialogVisible, true)
        } else {
            onDismiss()
        }
    }
}
