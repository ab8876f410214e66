/*
 * Draws an image span so its vertical middle matches the middle of the text's ascent-to-descent
 * band. getSize also resets the line's font metrics around that same center, so the line is tall
 * enough for the drawable.
 */
package app.ui.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Image span that is vertically centered on the text line.
 */
class CenteredImageSpan(drawable: Drawable): ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val ldrawable = drawable
        canvas.save()
        val fontMetricsInt = paint.fontMetricsInt
        // Baseline plus descent is the text bottom; less half the text height is its center, less
        // half the drawable height is the drawable's top, e.g. y=100, ascent=-40, descent=10,
        // height 30 gives 100+10-25-15=70.
        val midY = (y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - (ldrawable.bounds.bottom - ldrawable.bounds.top) / 2)
        canvas.translate(x, midY.toFloat())
        ldrawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
        val drawable = drawable
        val rect = drawable.bounds
        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2

            fontMetricsInt.ascent = centerY - drHeight / 2
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = centerY + drHeight / 2
            fontMetricsInt.descent = fontMetricsInt.bottom
        }

        return rect.right
    }
}
