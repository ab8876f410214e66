package inventory.form

import ui.density.b_2
import ui.density.d_2
import patient.util.x0_2

class InventoryWidthDpLambda(
    private val density: b_2,
    private val maxWidthState: x0_2<Int>,
    private val minWidthState: x0_2<Int>,
) : () -> d_2 {
    /**
     * Width is max minus min; for max 300 and min 120, density.U receives 180.
     */
    override fun invoke(): d_2 = density.U(maxWidthState.value - minWidthState.value)
}
