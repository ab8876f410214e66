/*
 * Draws a row of page dots in which the dot at currentPage grows into a wider pill while the other
 * dots stay round. Each dot's width is animated separately, and the row is inset on both sides by
 * a padding worked out from the page count and the dot sizes.
 */
package app.text.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
fun PageIndicator(
    modifier: Modifier,
    pages: Int,
    currentPage: Int,
    dotSize: Dp = 6.dp,
    selectedColor: Color = MaterialTheme.colors.onPrimary,
    unselectedColor: Color = MaterialTheme.colors.onPrimary.copy(alpha = ContentAlpha.disabled),
    spacing: Dp = dotSize,
    selectedDotWidthFactor: Int = 3,
) {
    val gaps = pages - 1
    // With pages = 3, spacing = dotSize = 6dp and a factor of 3, gaps is 2. The padding is then
    // 2·6 + (3 + 2)·6 = 42dp on each side.
    val horizontalPadding = gaps * spacing + (selectedDotWidthFactor + gaps) * dotSize
    Row(
        modifier = modifier.absolutePadding(left = horizontalPadding, right = horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If currentPage is outside 0 until pages, no dot is selected and every dot is drawn
        // narrow in the unselected colour.
        for (page in 0 until pages) {
            val isSelected = page == currentPage
            // The selected dot animates to a wider pill shape
            val width by animateDpAsState(if (isSelected) selectedDotWidthFactor * dotSize else dotSize)
            // The canvas follows the animated width. A corner radius of half the height gives the
            // dot round ends at any width.
            Canvas(modifier = Modifier.size(width = width, height = dotSize)) {
                drawRoundRect(
                    color = if (isSelected) selectedColor else unselectedColor,
                    cornerRadius = CornerRadius(dotSize.toPx() / 2),
                    size = Size(width.toPx(), dotSize.toPx()),
                )
            }
        }
    }
}
