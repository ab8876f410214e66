/*
 * Passes a layout's position in the root, not its size, as an IntSize with y in height and x in
 * width, fractions truncated.
 */
package app.insights.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize

class SizeCallback(private val onSizeChanged: (IntSize) -> Unit) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val position = coordinates.positionInRoot()
        onSizeChanged(IntSize(height = position.y.toInt(), width = position.x.toInt()))
    }
}
