/*
 * Draws content into a requested size within a DrawScope. draw() pushes alpha, color filter and
 * layout direction through setters that call the subclass hooks; a value the hook rejects is kept
 * in a lazily made Paint, and drawing then goes through a save layer with that Paint. Around
 * onDraw, the drawing area is inset to the requested size and restored afterwards.
 */
package app.graphics.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.withSaveLayer
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {
    var drawCache: Paint? = null
    var usesLayer = false
    /**
     * Acts only on change. If applyColorFilter rejects the value, a non-null filter goes into the
     * Paint and turns usesLayer on, while null clears it and turns usesLayer off; usesLayer is one
     * flag shared with alpha.
     */
    private var colorFilter: ColorFilter? = null
        get() = field
        set(value) {
            if (field != value) {
                if (!applyColorFilter(value)) {
                    if (value == null) {
                        drawCache?.colorFilter = null
                        usesLayer = false
                    } else {
                        ensureDrawCache().colorFilter = value
                        usesLayer = true
                    }
                }
                field = value
            }
        }
    /**
     * Same scheme as colorFilter: a rejected alpha other than DefaultAlpha goes into the Paint and
     * needs a layer.
     */
    private var alpha: Float = DefaultAlpha
        get() = field
        set(value) {
            if (field != value) {
                if (!applyAlpha(value)) {
                    if (value == DefaultAlpha) {
                        drawCache?.alpha = value
                        usesLayer = false
                    } else {
                        ensureDrawCache().alpha = value
                        usesLayer = true
                    }
                }
                field = value
            }
        }
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        get() = field
        set(value) {
            if (field != value) {
                applyLayoutDirection(value)
                field = value
            }
        }

    fun draw(
        drawScope: DrawScope,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        if (this.alpha != alpha) {
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            this.colorFilter = colorFilter
        }
        val l = drawScope.layoutDirection
        if (this.layoutDirection != l) {
            this.layoutDirection = l
        }
        // Only right and bottom are inset, e.g. a 200x100 scope drawing at 150x80 insets by 50 and
        // 20, which keeps content at the top-left.
        val xInset = drawScope.size.width - size.width
        val yInset = drawScope.size.height - size.height

        drawScope.drawContext.transform.inset(0f, 0f, xInset, yInset)
        // Zero alpha or an empty size skips drawing, but the inset is still undone below.
        if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
            if (usesLayer) {
                val bounds = Rect(Offset.Zero, Size(size.width, size.height))

                drawScope.drawContext.canvas.withSaveLayer(bounds, ensureDrawCache()) {
                    onDraw(drawScope)
                }
            } else {
                onDraw(drawScope)
            }
        }
        drawScope.drawContext.transform.inset(-0f, -0f, -xInset, -yInset)
    }

    abstract fun onDraw(drawScope: DrawScope)
    /**
     * The default hooks return false, so the base class applies the value itself.
     */
    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        return false
    }

    open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return false
    }

    abstract val intrinsicSize: Size

    /**
     * Lazy creation of Paint object that assists in the configuration of [alpha]
     * and [colorFilter] that are needed when rendering. This is done lazily
     * as this is not needed for painter subclasses that define their own
     * alpha and colorFilter values if necessary
     */
    fun ensureDrawCache(): Paint =
        drawCache ?: Paint().also { drawCache = it }
}
