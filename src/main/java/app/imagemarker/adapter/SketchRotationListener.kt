/*
 * Records each rotation the view reports on the item, so the next bind reapplies it.
 */
package app.imagemarker.adapter

import com.alveza.image_marker.SketchImages
import el.RotationListener

class SketchRotationListener(
    private val sketch: SketchImages,
): RotationListener {
    override fun onRotate(degrees: Float) {
        sketch.rotationDegrees = degrees
    }
}
