package app.ui.content

import androidx.compose.runtime.State as j2_2
import androidx.compose.runtime.MutableState as x0_2

internal class ConfirmDismissAction(
    private val onDismiss: () -> Unit,
    private val viewState: j2_2<StoreInventoryBulkUploadViewState>,
    private val dialogVisible: x0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Only a documentStatus of 2 shows the status dialog; every other value dismisses right
        // away.
        if (currentViewState(viewState).documentStatus == 2) {
            setStatusDialogVisible(dialogVisible, true)
        } else {
            onDismiss()
        }
    }
}
