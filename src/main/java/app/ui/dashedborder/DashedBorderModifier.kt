/*
 * Attaches DashedBorderCacheDraw to the modifier chain through g_2.b and e0, so the border data is
 * built from the given outline factory, widths and shape.
 */
package app.ui.dashedborder

import c1.m_2
import c1.n0_2
import androidx.compose.ui.Modifier
import z0.g_2

internal fun Modifier.dashedBorderModifier(
    outlineFactory: n0_2,
    strokeWidth: Float,
    dashOn: Float,
    dashOff: Float,
    shape: m_2
) = this.e0(
    g_2.b(
        Modifier.a_2.a,
        DashedBorderCacheDraw(
            outlineFactory = outlineFactory,
            dashOn = dashOn,
            dashOff = dashOff,
            shape = shape,
            strokeWidth = strokeWidth,
        )
    )
)
