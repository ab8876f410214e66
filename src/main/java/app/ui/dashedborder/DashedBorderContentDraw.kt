/*
 * Draws the dashed border from the holders that DashedBorderCacheDraw filled. With no stroke it
 * draws nothing beyond the R0 call. With both an outline and a brush it calls drawBorders for two
 * passes, each opened with i().k() and closed with i().u() and a restored size. Otherwise it draws
 * one stroked rectangle inset by half the stroke width.
 */
package app.ui.dashedborder

import android.graphics.DashPathEffect
import b1.f_2
import c1.b0_2
import c1.d0_2
import c1.g_2
import c1.m_2
import e1.c_2
import e1.e_2
import e1.j_2
import app.auth.model.y2_2
import animation.engine.k_2
import sa0.c0_2
import sa0.z_2

internal class DashedBorderContentDraw(
    private val strokeState: c0_2<j_2?>,
    private val outlineState: c0_2<b0_2?>,
    private val brushState: c0_2<d0_2?>,
    private val shape: m_2,
    private val inset: z_2,
    private val fallbackBrush: c0_2<d0_2?>,
    private val outline: b0_2,
    private val dashOn: Float,
    private val dashGap: Float,
) : Function1<c_2, Unit> {
    override fun invoke(drawScope: c_2) {
        // Runs before the stroke check, so it is called even when nothing else gets drawn.
        drawScope.R0()

        val stroke = strokeState.a ?: return
        val outline = outlineState.a
        val brush = brushState.a
        if (outline != null && brush != null) {
            // Unlike the flag in the cache step, this one is true when a0.m_2.v does hold for the
            // outline's a. It decides both the shift in the first pass and which draw call each
            // pass makes.
            val isRoundedRect = outline is b0_2.c_2 && a0.m_2.v(outline.a)
            val strokeInset = inset.a

            drawBorders(
                drawScope = drawScope,
                stroke = stroke,
                brush = brush,
                outline = outline,
                isRoundedRect = isRoundedRect,
                strokeInset = strokeInset,
            )
        } else {
            // No outline paths: draw a rectangle inset by half the stroke width
            val strokeWidth = stroke.a
            // Example: a stroke width of 4 places the rectangle at (2, 2) and makes it 4 smaller
            // in each dimension than the draw size.
            val halfStroke = strokeWidth / 2
            e_2.a_2.h(
                drawScope,
                shape,
                k_2.b(halfStroke, halfStroke),
                y2_2.c(f_2.e(drawScope.f()) - strokeWidth, f_2.c(drawScope.f()) - strokeWidth),
                0f,
                stroke,
                null,
                0,
                104,
                null,
            )
        }
    }

    /**
     * The two passes run in order. Each one ends with i().u() and by restoring the size it read at
     * its start, matching the i().k() it opened with.
     */
    private fun drawBorders(
        drawScope: c_2,
        stroke: j_2,
        brush: d0_2,
        outline: b0_2,
        isRoundedRect: Boolean,
        strokeInset: Float,
    ) {
        // First pass: clipped to the outer path, shifted by the inset for simple round rects
        val drawContext = drawScope.q0()
        val containerSize = drawContext.f()
        drawContext.i().k()
        val transform = drawContext.g()
        transform.a(brush, 1)
        if (isRoundedRect) {
            // The shift by strokeInset happens only in the isRoundedRect case. The fallbackBrush
            // object already carries the inset offset applied in the cache step.
            transform.c(strokeInset, strokeInset)
        }
        if (isRoundedRect) {
            val roundRect = (outline as b0_2.c_2).a
            e_2.a_2.j(
                drawScope,
                shape,
                k_2.b(roundRect.a, roundRect.b),
                y2_2.c(roundRect.b(), roundRect.a()),
                roundRect.e,
                0f,
                stroke,
                null,
                0,
                208,
                null,
            )
        } else {
            // Draws only when the cache step stored a fallbackBrush. Otherwise this pass leaves
            // nothing on screen.
            fallbackBrush.a?.let { e_2.a_2.f(drawScope, it, shape, 0f, stroke, null, 0, 52, null) }
        }
        drawContext.i().u()
        drawContext.h(containerSize)

        // Second pass: dashed hairline along the original outline, clipped to the drawing bounds
        val width = f_2.e(drawScope.f())
        val height = f_2.c(drawScope.f())
        val dashContext = drawScope.q0()
        val dashContainerSize = dashContext.f()
        dashContext.i().k()
        // The bounds given here are the full draw size, not the size of the shrunk outline.
        dashContext.g().b(0f, 0f, width, height, 1)
        if (isRoundedRect) {
            // Reads this.outline, the outline computed for the full size in the cache step, rather
            // than the shrunk one held in outlineState.
            val roundRect = (this.outline as b0_2.c_2).a
            e_2.a_2.j(
                drawScope,
                shape,
                k_2.b(roundRect.a, roundRect.b),
                y2_2.c(roundRect.b(), roundRect.a()),
                roundRect.e,
                0f,
                j_2(
                    0f,
                    0f,
                    0,
                    0,
                    g_2(DashPathEffect(floatArrayOf(drawScope.k0(dashOn), drawScope.k0(dashGap)), 0f)),
                    14
                ),
                null,
                0,
                208,
                null,
            )
        } else {
            // The dashed pass reuses brush, which was built from the original outline. It uses
            // width 0f and dash lengths converted through k0.
            e_2.a_2.f(
                drawScope,
                brush,
                shape,
                0f,
                j_2(
                    0f,
                    0f,
                    0,
                    0,
                    g_2(DashPathEffect(floatArrayOf(drawScope.k0(dashOn), drawScope.k0(dashGap)), 0f)),
                    14
                ),
                null,
                0,
                52,
                null,
            )
        }
        // Closes the second pass the same way the first was closed, so the two passes stay
        // balanced.
        dashContext.i().u()
        dashContext.h(dashContainerSize)
    }
}
