package inventory.form

import patient.util.MutableState
import ui.density.IntSize

internal class SetIntStateFromSize(private val positionState: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Stores only the width; the height is ignored.
        positionState.value = size.width
    }
}
