/*
 * Computes one coordinate of a spotlight popup's position, in Dp, from an anchor point, a spacing,
 * a gravity and the item's current size. The Boolean argument picks the coordinate. Each gravity
 * aligns the popup's start, centre or end with the anchor and places it below or above it. The
 * pixel result is converted using the density read from the composition.
 */
package app.text.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.alveza.mhcpanel.common_compose.ui.ComposeSpotLightGravity

class SpotLightOffsetProvider(
    private val anchorOffset: IntOffset,
    private val spacing: IntSize,
    private val gravity: ComposeSpotLightGravity,
    private val sizeState: MutableState<IntSize>
) : (Boolean, Composer, Int) -> Dp {
    // true yields the horizontal (x) offset, false the vertical (y) offset
    @OptIn(InternalComposeApi::class)
    override fun invoke(isAbove: Boolean, composer: Composer, changed: Int): Dp {
        // Each startReplaceableGroup is matched by an endReplaceableGroup before returning, so the
        // composer's group nesting stays balanced.
        composer.startReplaceableGroup(-951588113)
        val anchor = anchorOffset
        val gap = spacing
        // The size is read from the state on every call, so the offset follows the latest measured
        // size.
        val itemSize = sizeState.value
        composer.startReplaceableGroup(-75027843)

        val offset = when(gravity) {
                ComposeSpotLightGravity.TOP_START -> {
                    if(isAbove) anchor.x + gap.width
                    else anchor.y + gap.height
                }
                ComposeSpotLightGravity.TOP_CENTER -> {
                    // Centres the popup on the anchor. For example, anchor x 200 and width 80 give
                    // 160.
                    if(isAbove) anchor.x - itemSize.width / 2
                    else anchor.y + gap.height
                }
                ComposeSpotLightGravity.TOP_END -> {
                    if(isAbove) anchor.x - itemSize.width
                    else anchor.y + gap.height
                }
                ComposeSpotLightGravity.BOTTOM_START -> {
                    if(isAbove) anchor.x + gap.width
                    else anchor.y - (gap.height / 2 + itemSize.height)
                }
                ComposeSpotLightGravity.BOTTOM_CENTER -> {
                    if(isAbove) anchor.x - itemSize.width / 2
                    else anchor.y - (gap.height / 2 + itemSize.height)
                }
                ComposeSpotLightGravity.BOTTOM_END -> {
                    if(isAbove) anchor.x - itemSize.width
                    else anchor.y - (gap.height / 2 + itemSize.height)
                }
            }

        val density = composer.consume(LocalDensity)
        // The offset is treated as pixels. At density 2, 160 px becomes 80.dp.
        val result = with(density) { offset.toDp() }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return result
    }
}
