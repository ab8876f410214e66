package inventory.form

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class InventoryWidthDpLambda(
    private val density: Density,
    private val maxWidthState: State<Int>,
    private val minWidthState: State<Int>,
) : () -> Dp {
    /**
     * Width is max minus min; for max 300 and min 120, toDp receives 180.
     */
    override fun invoke(): Dp = with(density) { (maxWidthState.value - minWidthState.value).toDp() }
}
