/*
 * Same behaviour as HideDialogAction: invoking it passes false to setSheetVisible on the given
 * show-state flag.
 */
package app.compose2

import androidx.compose.runtime.MutableState

class HideSheetAction(
    private val showState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showState.setSheetVisible(false)
    }
}
