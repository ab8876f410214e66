package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** A dashed outline of the shape: dashes dashLength long with gapLength between them. */
fun Modifier.dashBorder(width: Dp, color: Color, shape: Shape, dashLength: Dp, gapLength: Dp): Modifier =
    drawBehind {
        val stroke = Stroke(
            width = width.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), gapLength.toPx()), 0f)
        )
        drawOutline(shape.createOutline(size, layoutDirection, this), color, style = stroke)
    }
