/*
 * Passes each Boolean it receives to setSheetVisible on the wrapped state.
 */
package app.compose2

import androidx.compose.runtime.MutableState

private class BooleanStateUpdater(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        state.setSheetVisible(value)
    }
}
