package app.ui5

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

/**
 * Runs onConfirm while the sheet is visible, else pops the back stack.
 */
class DismissSheetHandler(
    val sheetState: ModalBottomSheetState,
    val onConfirm: () -> Unit,
    val navigator: NavController
) : () -> Unit {

    override fun invoke() {
        if (sheetState.isVisible) {
            onConfirm()
        } else {
            navigator.popBackStack()
        }
    }
}
