/*
 * Wraps a MutableState as a size callback that stores each reported IntSize in that state.
 */
package app.zenlerex.list

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class ScrollStateUpdater(private val updateOffsetState : MutableState<IntSize>) : (IntSize) -> Unit {

    override fun invoke(size : IntSize) {
        updateOffsetState.value = size
    }
}
