/*
 * Converts each layout callback's coordinates into an IntSize of the measured width and height in
 * pixels and passes it to the callback given at construction.
 */
package app.insights.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

private class ChartSizeListener(
    private val onHeightChanged: (IntSize) -> Unit
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val size = coordinates.size.run {
            IntSize(
                width = width.toInt(),
                height = height.toInt(),
            )
        }
        onHeightChanged(size)
    }
}
