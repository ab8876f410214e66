package app.insights.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Stores every IntSize it receives in the given MutableState, replacing the previous value each
 * time.
 */
class SizeUpdateHandler(private val sizeState: MutableState<IntSize>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        sizeState.value = size
    }
}
