/*
 * Flips a modal bottom sheet between shown and hidden. It launches a coroutine from scope because
 * both hide and show suspend while they animate.
 */
package app.compose2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ToggleSheetLauncher(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // The visibility is read when the coroutine runs, not when invoke is called.
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }
}
