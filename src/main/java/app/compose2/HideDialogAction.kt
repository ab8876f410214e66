/*
 * Action that, when invoked, passes false to setSheetVisible on the shared show-state flag.
 */
package app.compose2

import androidx.compose.runtime.MutableState

class HideDialogAction(
    private val showState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showState.setSheetVisible(false)
    }
}
