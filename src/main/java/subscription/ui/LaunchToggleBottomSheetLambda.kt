/*
 * Flips the modal bottom sheet between shown and hidden, launching the suspending show or hide in
 * the supplied scope.
 */
package subscription.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class LaunchToggleBottomSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    operator fun invoke() {
        scope.launch {
            // Visibility is read inside the coroutine, so the choice follows the state when the
            // coroutine runs, not when it was launched.
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }
}
