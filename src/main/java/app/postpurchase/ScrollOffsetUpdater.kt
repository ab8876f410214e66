/*
 * Records a measured size's height as the maximum offset. When HeaderFadeProgress is given the
 * same state, it divides scroll offsets by this value.
 */
package app.postpurchase

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlin.math.absoluteValue

class ScrollOffsetUpdater(
	private val maxOffsetState: MutableState<Int>
) : (IntSize) -> Unit {
	override fun invoke(intSize: IntSize) {
		maxOffsetState.value = intSize.height.absoluteValue
	}
}
