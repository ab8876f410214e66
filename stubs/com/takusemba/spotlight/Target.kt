/* Stand-in for the takusemba Spotlight library (not served here): one highlighted point. */
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import com.takusemba.spotlight.shape.Circle

class Target(
    val anchor: PointF,
    val shape: Circle,
    val overlay: View?,
    val listener: OnTargetListener?
) {
    class Builder {
        private var anchor = PointF(0f, 0f)
        private var shape = Circle(100f)
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        fun setAnchor(anchor: PointF) = apply { this.anchor = anchor }
        fun setShape(shape: Circle) = apply { this.shape = shape }
        fun setOverlay(overlay: View) = apply { this.overlay = overlay }
        fun setOnTargetListener(listener: OnTargetListener) = apply { this.listener = listener }
        fun build() = Target(anchor, shape, overlay, listener)
    }
}
