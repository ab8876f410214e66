package app.ui5

import androidx.compose.material.ModalBottomSheetState as n3_2
import androidx.navigation.NavController as l_2

/**
 * Runs onConfirm while the sheet is visible, else pops the back stack.
 */
class DismissSheetHandler(
    val sheetState: n3_2,
    val onConfirm: () -> Unit,
    val navigator: l_2
) : () -> Unit {

    override fun invoke() {
        if (sheetState.isVisible) {
            onConfirm()
        } else {
            navigator.popBackStack()
        }
    }
}
