/*
 * Click action that toggles the bottom sheet by launching a coroutine in the captured scope,
 * because showing and hiding the sheet suspend.
 */
package app.ui5

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToggleBottomSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            toggleBottomSheet(sheet = sheetState)
        }
    }
}
