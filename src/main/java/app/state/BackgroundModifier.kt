/*
 * Paints a solid colour and/or brush behind the content inside a shape, then draws the content on
 * top of it. The RectangleShape singleton is painted with plain rectangles. Any other shape is
 * turned into an Outline from the current size and layout direction, and that outline and size are
 * stored after each draw. Equality and hashing cover colour, brush, alpha and shape, so instances
 * built from the same values compare equal.
 */
package app.state

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

private class BackgroundModifier(
    private val color: Color? = null,
    private val brush: Brush? = null,
    private val alpha: Float = 1f,
    private val shape: Shape,
    inspectorInfo: InspectorInfo.() -> Unit
) : DrawModifier, InspectorValueInfo(inspectorInfo) {

    // last size and outline drawn for a non rectangular shape
    private var lastSize: Size? = null
    private var cachedOutline: Outline? = null

    override fun ContentDrawScope.draw() {
        // This is an identity check, so only the RectangleShape object takes the fast path. Any
        // other Shape, even one that is rectangular, builds an outline.
        if (shape === RectangleShape) {
            // shortcut to avoid Outline calculation and allocation
            color?.let { drawRect(it) }
            // Colour and brush may both be set: the colour is painted first and the brush over it.
            // The alpha applies only to the brush. With both null, nothing is painted behind the
            // content.
            brush?.let { drawRect(it, alpha = alpha) }
        } else {
            val outline = if (size == lastSize && layoutDirection == null) {
                cachedOutline!!
            } else {
                shape.createOutline(size, layoutDirection, this)
            }
            color?.let { drawOutline(outline, color = it) }
            brush?.let { drawOutline(outline, brush = it, alpha = alpha) }
            // The outline and size are recorded only after both paints have used them.
            cachedOutline = outline
            lastSize = size
        }
        // Drawing the content last keeps it above the background.
        drawContent()
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not a BackgroundModifier, including null, is unequal.
        val otherModifier = other as? BackgroundModifier ?: return false
        return color == otherModifier.color && brush == otherModifier.brush &&
                alpha == otherModifier.alpha && shape == otherModifier.shape
    }

    override fun hashCode(): Int {
        // A null colour or brush hashes to 0. The inspector info takes no part in equality or the
        // hash.
        var result = color.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String = "Background(color=$color, brush=$brush, alpha = $alpha, " +
            "shape=$shape)"
}
