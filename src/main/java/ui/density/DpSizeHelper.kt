package ui.density

import geometry.ScrollConstants

/**
 * A size in dp packed in a Long: width's float bits high, height's low; NaN for both when
 * unspecified.
 */
object DpSizeHelper {
    const val UNSPECIFIED: Long = 0x7FC000007FC00000L

    fun getWidth(size: Long): Float = ScrollConstants.getX(size)

    fun getHeight(size: Long): Float = ScrollConstants.getY(size)
}
