/*
 * Converts between pixels, dp and sp using a display density and a font scale. It also converts
 * packed width/height sizes between pixel and dp form, and an unspecified size comes back as the
 * other form's unspecified marker.
 */
package ui.density

import com.google.android.play.core.assetpacks.v0_2
import dimension.DpSizeFactory
import geometry.SizeHelper
import sizing.SizeFactory
import kotlin.math.roundToInt

interface Density {
    val density: Float

    val fontScale: Float

    /**
     * For example, density 2.5 turns 4 dp into 10 px.
     */
    fun dpToPx(dp: Float): Float = density * dp

    fun dpToSp(dp: Float): Long = v0_2.F(dp / fontScale)

    fun pxToDp(px: Float): Float = px / density

    fun pxToSp(px: Float): Long = v0_2.F(px / (density * fontScale))

    /**
     * Throws IllegalStateException unless the packed unit's type matches the expected one. A value
     * of 10 with fontScale 1.5 and density 2 gives 30 px.
     */
    fun spToPx(sp: Long): Float {
        check(TextUnitTypeHelper.isSame(TextUnitHelper.getType(sp), 4294967296L)) { "Only Sp can convert to Px" }
        return TextUnitHelper.getValue(sp) * fontScale * density
    }

    fun toDpSizePacked(size: Long): Long = if (size != SizeHelper.UNSPECIFIED) {
        DpSizeFactory.create(pxToDp(SizeHelper.getWidth(size)), pxToDp(SizeHelper.getHeight(size)))
    } else {
        DpSizeHelper.UNSPECIFIED
    }

    fun toPackedPxSize(size: Long): Long = if (size != DpSizeHelper.UNSPECIFIED) {
        SizeFactory.create(
            dpToPx(DpSizeHelper.getWidth(size)),
            dpToPx(DpSizeHelper.getHeight(size)),
        )
    } else {
        SizeHelper.UNSPECIFIED
    }

    fun intToSp(value: Int): Long = v0_2.F(value / (density * fontScale))

    fun intPxToDp(px: Int): Float = px / density

    /**
     * The value is scaled with dpToPx before rounding. Either infinity, including negative
     * infinity, gives Int.MAX_VALUE, and a NaN would make roundToInt throw.
     */
    fun roundPxToInt(value: Float): Int {
        val result = dpToPx(value)
        return if (result.isInfinite()) Int.Companion.MAX_VALUE else result.roundToInt()
    }
}
