package dimension

/**
 * Packs a size in dp as ui.density.DpSizeHelper reads it.
 */
object DpSizeFactory {
    fun create(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
