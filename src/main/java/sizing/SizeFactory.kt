package sizing

import geometry.ScrollConstants

/**
 * Packs a pixel size as geometry.SizeHelper reads it.
 */
object SizeFactory {
    fun create(width: Float, height: Float): Long = ScrollConstants.pack(width, height)
}
