/*
 * Copies the width of each reported IntSize into the captured Int state and ignores the height.
 */
package inventory.form

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class SetIntStateFromOffset(private val offsetState: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        offsetState.value = size.width
    }
}
