package app.compose2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ShowSheetLauncher(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // show() suspends while it animates, so it runs in a coroutine from scope.
        scope.launch {
            sheetState.show()
        }
    }
}
