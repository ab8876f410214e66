/*
 * Fills the whole draw area with one solid color, applying the alpha and color filter it keeps
 * from Painter's hooks, so the base class needs no layer for them.
 */
package app.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorPainter(private val color: Color) : Painter() {
    private var alpha = DefaultAlpha
    private var colorFilter: ColorFilter? = null

    /**
     * An unspecified size means the painter has no preferred size and fills whatever bounds it is
     * given.
     */
    override val intrinsicSize: Size = Size.Unspecified

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Equality and the hash depend only on the color; alpha and color filter are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPainter) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun onDraw(drawScope: DrawScope) {
        drawScope.drawRect(color = color, alpha = alpha, colorFilter = colorFilter)
    }

    override fun toString(): String = "ColorPainter(color=$color)"
}
