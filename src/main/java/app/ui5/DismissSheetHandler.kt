package app.ui5

import androidx.compose.material.n3_2
import androidx.navigation.NavController as l_2

/**
 * Runs onConfirm or navigator.q(), depending on what sheetState.l() returns.
 */
class DismissSheetHandler(
    val sheetState: n3_2,
    val onConfirm: () -> Unit,
    val navigator: l_2
) : () -> Unit {

    override fun invoke() {
        if (sheetState.l()) {
            onConfirm()
        } else {
            navigator.q()
        }
    }
}
