package app.website.ui

import androidx.compose.material.ModalBottomSheetState as n3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: n3_2
) : () -> Unit {
    override fun invoke() {
        // Launched on scope, so invoke returns before the sheet has moved.
        scope.launch { sheetState.hide() }
    }
}
