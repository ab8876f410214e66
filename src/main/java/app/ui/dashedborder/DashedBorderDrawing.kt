package app.ui.dashedborder

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws a dashed outline of [shape] over the content, [width] wide, in dashes [dashOn] long with
 * [dashOff] gaps. The path is rebuilt only when the size or layout direction changes.
 */
fun Modifier.dashedBorder(width: Dp, color: Color, shape: Shape, dashOn: Dp, dashOff: Dp): Modifier =
    drawWithCache {
        val outline = Path().apply { addOutline(shape.createOutline(size, layoutDirection, this@drawWithCache)) }
        val stroke = Stroke(
            width = width.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn.toPx(), dashOff.toPx())),
        )
        onDrawWithContent {
            drawContent()
            drawPath(outline, color, style = stroke)
        }
    }
