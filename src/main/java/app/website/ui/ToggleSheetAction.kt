package app.website.ui

import androidx.compose.material.ModalBottomSheetState as n3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: n3_2
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The branch is picked inside the coroutine, so visibility is read when it runs.
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
}
