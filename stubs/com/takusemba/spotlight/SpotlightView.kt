/* Stand-in for the takusemba Spotlight library (not served here): the dimmed overlay with a hole. */
package com.takusemba.spotlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class SpotlightView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val backgroundColor: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var target: Target? = null

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // The overlay takes the touches, so the screen below is not used while it shows.
        isClickable = true
    }

    fun startTarget(target: Target) {
        removeAllViews()
        this.target = target
        target.overlay?.let { addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        invalidate()
    }

    fun finishTarget() {
        removeAllViews()
        target = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(backgroundColor)
        target?.let { canvas.drawCircle(it.anchor.x, it.anchor.y, it.shape.radius, holePaint) }
    }
}
