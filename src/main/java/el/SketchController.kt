package el

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import com.alveza.image_marker.snapview.SketchView

/**
 * Zoom, pan, rotation and drawing of a SketchView. The picture is fitted by the base matrix and
 * moved by the supplementary one; while the feature toggle allows drawing, one finger draws a
 * marking instead of moving the picture. Markings are kept in the picture's coordinates, so they
 * follow every zoom, pan and rotation.
 */
class SketchController(val imageView: SketchView) : View.OnTouchListener, View.OnLayoutChangeListener {

    var minScale = 1f
    var midScale = 1.75f
    var maxScale = 3f
    var zoomDuration = 200
    var allowParentInterceptOnEdge = true
    var zoomable = true

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
        private set

    private val baseMatrix = Matrix()
    val supplementaryMatrix = Matrix()
    /** The user's zoom, pan and rotation (PhotoView's supplementary matrix), read by the rotate button. */
    val matrix: Matrix
        get() = supplementaryMatrix

    fun getMatrixValue(matrix: Matrix, whichValue: Int): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[whichValue]
    }

    val drawMatrix: Matrix
        get() = Matrix(baseMatrix).apply { postConcat(supplementaryMatrix) }

    var clickListener: View.OnClickListener? = null
    var longClickListener: View.OnLongClickListener? = null
    var featureToggleListener: FeatureToggleListener? = null
    var drawListener: DrawListener? = null
    var rotationListener: RotationListener? = null
    var matrixChangeListener: OnMatrixChangeListener? = null
    var outsidePhotoTapListener: OnOutsidePhotoTapListener? = null
    var photoTapListener: OnPhotoTapListener? = null
    var scaleChangeListener: OnScaleChangeListener? = null
    var singleFlingListener: OnSingleFlingListener? = null
    var viewDragListener: OnViewDragListener? = null
    var viewTapListener: OnViewTapListener? = null

    val layer: SketchLayer? = SketchLayer { drawMatrix }

    private var currentPath: Path? = null
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8f
    }

    private val scaleDetector = ScaleGestureDetector(imageView.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            onScale(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    var gestureDetector: GestureDetector? = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scaleDetector.isInProgress) return false
            viewDragListener?.onDrag(-distanceX, -distanceY)
            supplementaryMatrix.postTranslate(-distanceX, -distanceY)
            updateDisplayMatrix()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
            singleFlingListener?.onFling(e1, e2, velocityX, velocityY) ?: false

        override fun onLongPress(e: MotionEvent) {
            longClickListener?.onLongClick(imageView)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            clickListener?.onClick(imageView)
            viewTapListener?.onViewTap(imageView, e.x, e.y)
            val rect = displayRect()
            if (rect != null && rect.contains(e.x, e.y)) {
                photoTapListener?.onPhotoTap(imageView, (e.x - rect.left) / rect.width(), (e.y - rect.top) / rect.height())
            } else {
                outsidePhotoTapListener?.onOutsidePhotoTap(imageView)
            }
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Double taps step through the medium and maximum zoom, then back to the minimum.
            val scale = currentScale()
            val next = when {
                scale < midScale -> midScale
                scale < maxScale -> maxScale
                else -> minScale
            }
            setScale(next, e.x, e.y, true)
            return true
        }
    })

    init {
        imageView.setOnTouchListener(this)
        imageView.addOnLayoutChangeListener(this)
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        // MATRIX is the view's own scale type, through which this controller applies every other.
        if (scaleType == ImageView.ScaleType.MATRIX || scaleType == this.scaleType) return
        this.scaleType = scaleType
        refreshImage()
    }

    /** Fits the picture to the view again and forgets zoom and pan when zooming is off. */
    fun refreshImage() {
        if (!zoomable) supplementaryMatrix.reset()
        updateBaseMatrix()
        layer?.resize(imageView.width, imageView.height)
        updateDisplayMatrix()
    }

    fun setRotationBy(degrees: Float) {
        supplementaryMatrix.postRotate(degrees % 360, imageView.width / 2f, imageView.height / 2f)
        rotationListener?.onRotate(degrees)
        updateDisplayMatrix()
    }

    fun setScale(scale: Float, animate: Boolean) =
        setScale(scale, imageView.width / 2f, imageView.height / 2f, animate)

    /** Zooms to the scale around the focus; the change is applied at once. */
    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) {
        require(scale in minScale..maxScale) { "Scale must be within the range of minScale and maxScale" }
        val factor = scale / currentScale()
        supplementaryMatrix.postScale(factor, factor, focalX, focalY)
        scaleChangeListener?.onScaleChange(factor, focalX, focalY)
        updateDisplayMatrix()
    }

    fun updateDisplayMatrix() {
        imageView.imageMatrix = drawMatrix
        displayRect()?.let { matrixChangeListener?.onMatrixChanged(it) }
        imageView.invalidate()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (featureToggleListener?.isFeatureEnabled() == true && event.pointerCount == 1) {
            return draw(event)
        }
        if (!zoomable) return gestureDetector?.onTouchEvent(event) ?: false
        // The parent may take the gesture only while the picture is not zoomed in.
        v.parent?.requestDisallowInterceptTouchEvent(!allowParentInterceptOnEdge || currentScale() > minScale)
        scaleDetector.onTouchEvent(event)
        gestureDetector?.onTouchEvent(event)
        return true
    }

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) refreshImage()
    }

    private fun draw(event: MotionEvent): Boolean {
        // Touch points are mapped back into the picture's coordinates.
        val inverse = Matrix()
        drawMatrix.invert(inverse)
        val point = floatArrayOf(event.x, event.y)
        inverse.mapPoints(point)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentPath = Path().apply { moveTo(point[0], point[1]) }
                layer?.drawnPaths?.add(currentPath!! to Paint(strokePaint))
                imageView.parent?.requestDisallowInterceptTouchEvent(true)
                drawListener?.onDrawingStarted()
            }
            MotionEvent.ACTION_MOVE -> currentPath?.lineTo(point[0], point[1])
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentPath?.lineTo(point[0], point[1])
                currentPath = null
                drawListener?.onDrawingEnded(layer?.drawnPaths?.toList().orEmpty())
            }
        }
        imageView.invalidate()
        return true
    }

    private fun onScale(factor: Float, focusX: Float, focusY: Float) {
        val scale = currentScale()
        // The zoom stays between the minimum and maximum levels.
        if ((scale < maxScale || factor < 1f) && (scale > minScale || factor > 1f)) {
            val bounded = (scale * factor).coerceIn(minScale, maxScale) / scale
            supplementaryMatrix.postScale(bounded, bounded, focusX, focusY)
            scaleChangeListener?.onScaleChange(bounded, focusX, focusY)
            updateDisplayMatrix()
        }
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        supplementaryMatrix.getValues(values)
        return Math.sqrt((values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]).toDouble()).toFloat()
    }

    private fun displayRect(): RectF? {
        val drawable = imageView.drawable ?: return null
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        drawMatrix.mapRect(rect)
        return rect
    }

    private fun updateBaseMatrix() {
        baseMatrix.reset()
        val drawable = imageView.drawable ?: return
        val viewWidth = (imageView.width - imageView.paddingLeft - imageView.paddingRight).toFloat()
        val viewHeight = (imageView.height - imageView.paddingTop - imageView.paddingBottom).toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) return
        val src = RectF(0f, 0f, drawableWidth, drawableHeight)
        val dst = RectF(0f, 0f, viewWidth, viewHeight)
        when (scaleType) {
            ImageView.ScaleType.CENTER -> baseMatrix.postTranslate((viewWidth - drawableWidth) / 2f, (viewHeight - drawableHeight) / 2f)
            ImageView.ScaleType.CENTER_CROP -> {
                val scale = maxOf(viewWidth / drawableWidth, viewHeight / drawableHeight)
                baseMatrix.postScale(scale, scale)
                baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2f, (viewHeight - drawableHeight * scale) / 2f)
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                val scale = minOf(1f, minOf(viewWidth / drawableWidth, viewHeight / drawableHeight))
                baseMatrix.postScale(scale, scale)
                baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2f, (viewHeight - drawableHeight * scale) / 2f)
            }
            ImageView.ScaleType.FIT_START -> baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START)
            ImageView.ScaleType.FIT_END -> baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END)
            ImageView.ScaleType.FIT_XY -> baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)
            else -> baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        }
    }
}
