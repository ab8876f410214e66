package sizing

/**
 * Packs a pixel size as geometry.SizeHelper reads it.
 */
object SizeFactory {
    fun create(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
