package dimension

import geometry.ScrollConstants

/**
 * Packs a size in dp as ui.density.DpSizeHelper reads it.
 */
object DpSizeFactory {
    fun create(width: Float, height: Float): Long = ScrollConstants.pack(width, height)
}
