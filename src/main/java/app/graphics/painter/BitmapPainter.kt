/*
 * Paints a region of an ImageBitmap stretched to the size of the draw scope. The constructor
 * checks the region and reports its size as the intrinsic size. Alpha and color filter from
 * Painter.draw are stored and passed to drawImage, so the base class needs no layer for them.
 */
package app.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height)
) : Painter() {
    private var alpha = DefaultAlpha
    private var colorFilter: ColorFilter? = null
    private var filterQuality: FilterQuality = FilterQuality.Low

    /**
     * Offset must be non-negative and the region no larger than the whole image on either axis, or
     * require throws IllegalArgumentException; a zero-sized region passes.
     */
    init {
        require(
            srcOffset.x >= 0 &&
                    srcOffset.y >= 0 &&
                    srcSize.width >= 0 &&
                    srcSize.height >= 0 &&
                    srcSize.width <= image.width &&
                    srcSize.height <= image.height
        )
    }

    override val intrinsicSize: Size = srcSize.toSize()

    /**
     * Returning true tells Painter the value is handled here, so it leaves its Paint and layer
     * alone.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Alpha and color filter are left out of equality and the hash, so painters that differ only
     * in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    /**
     * Destination size is the scope size rounded to whole pixels, e.g. 99.6 by 50.4 gives 100 by
     * 50.
     */
    override fun onDraw(drawScope: DrawScope) {
        drawScope.drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = IntSize(
                width = drawScope.size.width.roundToInt(),
                height = drawScope.size.height.roundToInt()
            ),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Any filter quality outside the four named values prints as Unknown.
     */
    override fun toString(): String = "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=$srcOffset, " +
            "srcSize=$srcSize, " +
            "filterQuality=${
                when (filterQuality) {
                    FilterQuality.None -> "None"
                    FilterQuality.Low -> "Low"
                    FilterQuality.Medium -> "Medium"
                    FilterQuality.High -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"
}
