/*
 * Wraps an AppCompatImageView around a SketchController that owns zoom, rotation, the display
 * matrix, gesture listeners and a drawing layer. Most setters forward straight to attacher.
 * Setters that can run while the superclass constructor is still executing check attacher for null
 * first. Image and frame changes call refreshImage() on the controller after the superclass has
 * applied them. onDraw paints the stored sketch paths over the image on every draw. The scale
 * setters enforce min < mid < max on the controller before writing any value.
 */
package com.alveza.image_marker.snapview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector

import androidx.appcompat.widget.AppCompatImageView

import el.DrawListener
import el.FeatureToggleListener
import el.OnMatrixChangeListener
import el.OnOutsidePhotoTapListener
import el.OnPhotoTapListener
import el.OnScaleChangeListener
import el.OnSingleFlingListener
import el.OnViewDragListener
import el.OnViewTapListener
import el.RotationListener
import el.SketchController
import el.SketchLayer

class SketchView : AppCompatImageView {
    // Still null while the superclass constructor runs, so calls made from there are skipped or deferred.
    @JvmField
    var attacher: SketchController? = SketchController(this)

    // Scale type requested before the controller existed; applied once construction finishes.
    @JvmField
    var pendingScaleType: ScaleType? = null

    /**
     * Reports the controller's scale type, not the ImageView's own, which the constructor pins to
     * MATRIX.
     */
    override fun getScaleType(): ScaleType {
        return attacher!!.scaleType
    }

    override fun setScaleType(scaleType: ScaleType) {
        if (attacher == null) {
            pendingScaleType = scaleType
        } else {
            attacher!!.setScaleType(scaleType)
        }
    }

    /**
     * Callers get the controller's drawMatrix instead of the matrix the base ImageView keeps.
     */
    override fun getImageMatrix(): Matrix {
        return attacher!!.drawMatrix
    }

    constructor(context: Context?) : this(context, null) {}
    constructor(context: Context?, attr: AttributeSet?) : this(context, attr, 0) {}
    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(
        context!!,
        attr,
        defStyle
    ) {
        // Sets MATRIX on the base ImageView directly, bypassing the override, so the requested
        // scale type lives only in the controller. The stored pending value is then replayed
        // through setScaleType, which by now reaches attacher.
        super.setScaleType(ScaleType.MATRIX)
        if (pendingScaleType != null) {
            setScaleType(pendingScaleType!!)
            pendingScaleType = null
        }
    }

    fun setAllowParentInterceptOnEdge(allowParentIntercept: Boolean) {
        attacher!!.allowParentInterceptOnEdge = allowParentIntercept
    }

    fun setFeatureToggleListener(listener: FeatureToggleListener?) {
        if (attacher != null) {
            attacher!!.featureToggleListener = listener
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (attacher != null) {
            val layer: SketchLayer? = attacher!!.layer
            if (layer != null) {
                // Redraw every stored path onto the cleared layer bitmap, then draw it over the image.
                layer.bitmap?.eraseColor(Color.TRANSPARENT)
                layer.bitmapCanvas?.drawColor(Color.TRANSPARENT)
                // The layer's current matrix is applied to its bitmap canvas before any path is
                // drawn, so stored paths follow that mapping.
                layer.bitmapCanvas?.setMatrix(layer.matrixProvider.getMatrix())
                canvas?.save()
                val listIterator = layer.paths.iterator()
                while (listIterator.hasNext()) {
                    val drawData = listIterator.next()
                    // Each entry pairs a Path (first) with the Paint (second) used to draw it.
                    layer.bitmapCanvas?.drawPath(drawData.first, drawData.second)
                }
                // The layer bitmap is drawn at the view origin with the layer's own paint; a null
                // bitmap here throws.
                canvas?.drawBitmap(layer.bitmap!!, 0f, 0f, layer.paint)
                canvas?.restore()
            }
        }
    }

    /**
     * The controller is refreshed only when the bounds actually changed; the superclass result is
     * returned as is.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        var changed = super.setFrame(l, t, r, b)
        if (changed) {
            attacher!!.refreshImage()
        }
        return changed
    }

    /**
     * ImageView's constructor can set a drawable from XML before attacher is assigned, so the
     * refresh is skipped then. Later calls refresh only after the drawable is in place.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (attacher != null) {
            attacher!!.refreshImage()
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        if (attacher != null) {
            attacher!!.refreshImage()
        }
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        if (attacher != null) {
            attacher!!.refreshImage()
        }
    }

    /**
     * Rechecks the existing min < mid ordering and requires the new maximum to exceed mid; equal
     * values fail. With min 1 and mid 2, setMaximumScale(2f) throws IllegalArgumentException and
     * maxScale stays unchanged.
     */
    fun setMaximumScale(maximumScale: Float) {
        val controller = attacher!!
        val minScale = controller.minScale
        val midScale = controller.midScale
        require(minScale < midScale) {
            "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
        }
        require(midScale < maximumScale) {
            "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
        }
        controller.maxScale = maximumScale
    }

    /**
     * Comparisons are strict: with min 1 and max 3, 1.5 is accepted but 1 or 3 is rejected.
     */
    fun setMediumScale(mediumScale: Float) {
        val controller = attacher!!
        val minScale = controller.minScale
        val maxScale = controller.maxScale
        require(minScale < mediumScale) {
            "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
        }
        require(mediumScale < maxScale) {
            "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
        }
        controller.midScale = mediumScale
    }

    /**
     * The new minimum is compared against mid, and the existing mid < max ordering is rechecked;
     * the value is written only when both checks pass.
     */
    fun setMinimumScale(minimumScale: Float) {
        val controller = attacher!!
        val midScale = controller.midScale
        val maxScale = controller.maxScale
        require(minimumScale < midScale) {
            "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
        }
        require(midScale < maxScale) {
            "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
        }
        controller.minScale = minimumScale
    }

    /**
     * The listener is stored on the controller and not passed to View.setOnClickListener, so this
     * call never sets the view's own click listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        attacher!!.clickListener = l
    }

    /**
     * Throws if the controller's gestureDetector is null.
     */
    fun setOnDoubleTapListener(newOnDoubleTapListener: GestureDetector.OnDoubleTapListener?) {
        attacher!!.gestureDetector!!.setOnDoubleTapListener(newOnDoubleTapListener)
    }

    fun setOnDrawListener(listener: DrawListener) {
        if (attacher != null) {
            attacher!!.drawListener = listener
        }
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        attacher!!.longClickListener = l
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangeListener?) {
        attacher!!.matrixChangeListener = listener
    }

    fun setOnOutsidePhotoTapListener(listener: OnOutsidePhotoTapListener?) {
        attacher!!.outsidePhotoTapListener = listener
    }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        attacher!!.photoTapListener = listener
    }

    fun setOnRotationListener(onRotationListener: RotationListener) {
        if (attacher != null) {
            attacher!!.rotationListener = onRotationListener
        }
    }

    fun setOnScaleChangeListener(onScaleChangedListener: OnScaleChangeListener?) {
        attacher!!.scaleChangeListener = onScaleChangedListener
    }

    fun setOnSingleFlingListener(onSingleFlingListener: OnSingleFlingListener?) {
        attacher!!.singleFlingListener = onSingleFlingListener
    }

    fun setOnViewDragListener(listener: OnViewDragListener?) {
        attacher!!.viewDragListener = listener
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        attacher!!.viewTapListener = listener
    }

    fun setRotationBy(rotationDegree: Float) {
        if (attacher != null) {
            attacher!!.setRotationBy(rotationDegree)
        }
    }

    /**
     * Replaces the supplementary matrix with a pure rotation, discarding any earlier rotation. The
     * angle is reduced with Kotlin's %, which keeps the sign: 450 becomes 90, while -30 stays -30.
     * The listener receives the unreduced angle. updateDisplayMatrix() runs last so the new
     * rotation reaches the display.
     */
    fun setRotationTo(rotationDegree: Float) {
        if (attacher != null) {
            attacher!!.supplementaryMatrix.setRotate(rotationDegree % 360)
            attacher!!.rotationListener?.onRotate(rotationDegree)
            attacher!!.updateDisplayMatrix()
        }
    }

    fun setScale(scale: Float) {
        attacher!!.setScale(scale, false)
    }

    fun setScale(scale: Float, animate: Boolean) {
        attacher!!.setScale(scale, animate)
    }

    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) {
        attacher!!.setScale(scale, focalX, focalY, animate)
    }

    /**
     * All three values are checked before any is assigned, so a failed call leaves the previous
     * levels intact. For example, (1, 2, 2) fails the second check and changes nothing.
     */
    fun setScaleLevels(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        val controller = attacher!!
        require(minimumScale < mediumScale) {
            "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
        }
        require(mediumScale < maximumScale) {
            "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
        }
        controller.minScale = minimumScale
        controller.midScale = mediumScale
        controller.maxScale = maximumScale
    }

    fun setZoomTransitionDuration(milliseconds: Int) {
        attacher!!.zoomDuration = milliseconds
    }

    /**
     * refreshImage() runs right after the flag changes, so the new zoom setting takes effect
     * through it.
     */
    fun setZoomable(zoomable: Boolean) {
        if (attacher != null) {
            attacher!!.zoomable = zoomable
            attacher!!.refreshImage()
        }
    }
}
