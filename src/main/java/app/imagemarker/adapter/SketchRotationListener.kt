package app.imagemarker.adapter

import com.alveza.image_marker.SketchImages
import sketch.RotationListener

class SketchRotationListener(
    private val sketch: SketchImages,
): RotationListener {
    /**
     * Stores the angle in the item so the next bind reapplies it.
     */
    override fun setRotation(degrees: Float) {
        sketch.rotationDegrees = degrees
    }
}
