/*
 * Computes a 0 to 1 fade value from how far the list item keyed "Post Purchase Header" has
 * scrolled, relative to a maximum offset held in shared state.
 */
package app.postpurchase

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.math.absoluteValue

class HeaderFadeProgress(
	private val listState: LazyListState,
	private val maxOffsetState: MutableState<Int>
) : () -> Float {
	override fun invoke(): Float {
		
		val headerItemInfo = listState.layoutInfo.visibleItemsInfo
			.firstOrNull { it.key == "Post Purchase Header" }
		val headerOffset = headerItemInfo?.offset?.absoluteValue
		val maxOffset = maxOffsetState.value
		
		// A header that isn't visible gives 1 and offset 0 gives 0. For example, offset 50 with
		// maxOffset 200 gives 0.25. Offsets at or past the maximum give 1, so a maxOffset of 0
		// never reaches the division.
		return when {
			headerOffset == null -> 1F
			headerOffset == 0 -> 0F
			
			headerOffset < maxOffset -> {
				headerOffset.toFloat() / maxOffset.toFloat()
			}
			
			else -> 1F
		}
		
	}
}
