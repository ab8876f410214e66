/*
 * Each call only hides the modal bottom sheet. hide suspends while the sheet animates, so it runs
 * in a coroutine launched in the given scope.
 */
package subscription.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class LaunchExpandSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    operator fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
