package app.website.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The branch is picked inside the coroutine, so visibility is read when it runs.
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
}
