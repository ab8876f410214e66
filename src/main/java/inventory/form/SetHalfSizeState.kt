/*
 * Stores half of each reported width in the Float state, so a width of 301 gives 150.5f.
 */
package inventory.form

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class SetHalfSizeState(private val sizeState: MutableState<Float>) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        sizeState.value = size.width * 0.5f
    }
}
