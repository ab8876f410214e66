package el

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/** Told each time the displayed rectangle of the sketch's picture changes. */
fun interface OnMatrixChangeListener {
    fun onMatrixChanged(rect: RectF)
}

/** Told about a tap on the picture, at its relative position (0 to 1 on each axis). */
fun interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView, x: Float, y: Float)
}

/** Told about a tap beside the picture. */
fun interface OnOutsidePhotoTapListener {
    fun onOutsidePhotoTap(view: ImageView)
}

/** Told about each change of zoom, with its factor and focus. */
fun interface OnScaleChangeListener {
    fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float)
}

/** Told about a fling with one finger; true when it handled it. */
fun interface OnSingleFlingListener {
    fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean
}

/** Told about each drag of the picture. */
fun interface OnViewDragListener {
    fun onDrag(dx: Float, dy: Float)
}

/** Told about a tap anywhere on the view, at its position in pixels. */
fun interface OnViewTapListener {
    fun onViewTap(view: View, x: Float, y: Float)
}
