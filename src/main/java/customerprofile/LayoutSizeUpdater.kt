/*
 * Callback that stores only the height of a measured layout size into the given MutableState and
 * drops the width.
 */
package customerprofile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class LayoutSizeUpdater(
    private val sizeState: MutableState<Int>
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        sizeState.value = size.height
    }
}
