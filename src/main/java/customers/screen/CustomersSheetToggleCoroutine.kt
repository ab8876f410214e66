/*
 * Toggles a modal bottom sheet, hiding it when it is visible and showing it otherwise; it must run
 * in a coroutine.
 */
package customers.screen

import androidx.compose.material.ModalBottomSheetState

private suspend fun CustomersSheetToggleCoroutine(sheetState: ModalBottomSheetState) {
    if (sheetState.isVisible) {
        sheetState.hide()
    } else {
        sheetState.show()
    }
}
