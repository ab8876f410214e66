/*
 * Holds one image's source path, its path-and-paint markings, a marked output path, rotation and a
 * flag.
 */
package com.alveza.image_marker

import android.graphics.Paint
import android.graphics.Path

data class SketchImages(
    val originalPath: String,
    var markings: List<Pair<Path, Paint>> = listOf(),
    var markedFilePath: String?,
    var rotationDegrees: Float = 0f
) {
    /**
     * Declared in the body, so flagged is left out of equals, hashCode, toString and copy.
     */
    var flagged: Boolean = false

    fun hasMarkings(): Boolean {
        return markings.isNotEmpty()
    }
}
