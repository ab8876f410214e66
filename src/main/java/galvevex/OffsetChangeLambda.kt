/*
 * Forwards each reported IntSize, along with the stored offsetState, to
 * LongValueSetter.setHolderValue.
 */
package galvevex

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.util2.LongValueSetter

internal class OffsetChangeLambda(
    private val offsetState: MutableState<IntSize>
) : (IntSize)  -> Unit {
    override fun invoke(size: IntSize) {
        LongValueSetter.setHolderValue(size, offsetState)
    }
}
