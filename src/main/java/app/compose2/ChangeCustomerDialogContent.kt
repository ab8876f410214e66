/*
 * Bundles the UI state, the bottom-sheet state and the confirm, cancel and dismiss callbacks so
 * one call site can render the dialog. Invoking it forwards everything to showContentScaffold.
 */
package app.compose2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

class ChangeCustomerDialogContent(
    private val state: ChangeCouponCustomerUiState,
    private val sheetState: ModalBottomSheetState,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        showContentScaffold(
            state = state,
            sheetState = sheetState,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = onDismiss,
        )
    }
}
