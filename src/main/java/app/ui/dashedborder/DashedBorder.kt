package app.ui.dashedborder

import androidx.compose.ui.platform.c1_2
import c1.n0_2
import c1.q0_2
import x0.g_2
import androidx.compose.ui.Modifier

// Draws a dashed border of the given colour along the outline of [shape]
fun Modifier.dashedBorder(
    strokeWidth: Float,
    color: Long,
    shape: n0_2,
    dashOn: Float,
    dashOff: Float,
): Modifier {
    // The colour becomes a brush once per call; it is passed as shape, while the n0_2 shape
    // becomes outlineFactory.
    val brush = q0_2(color, null)
    return g_2.a(
        this,
        c1_2.a_5,
    ) {
        dashedBorderModifier(
            outlineFactory = shape,
            dashOn = dashOn,
            dashOff = dashOff,
            shape = brush,
            strokeWidth = strokeWidth,
        )
    }
}
