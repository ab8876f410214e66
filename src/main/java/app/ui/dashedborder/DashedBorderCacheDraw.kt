/*
 * Builds a dashed border's stroke settings and outline data, then passes them to
 * DashedBorderContentDraw through shared holder objects. invoke computes the outline for the
 * current size and picks a stroke width. It fills the holders only when the stroke and f_2.d of
 * the size are positive. The content draw reads the same holders when it runs.
 */
package app.ui.dashedborder

import android.graphics.DashPathEffect
import b1.f_2
import c1.b0_2
import c1.d0_2
import c1.g_2
import c1.m_2
import c1.n0_2
import e1.j_2
import app.auth.model.y2_2
import animation.engine.k_2
import sa0.c0_2
import sa0.z_2
import z0.b_2

internal class DashedBorderCacheDraw(
    private val outlineFactory: n0_2,
    private val strokeWidth: Float,
    private val dashOn: Float,
    private val dashOff: Float,
    private val shape: m_2,
) : Function1<b_2, Any> {
    override fun invoke(cacheDrawScope: b_2): Any {
        val outline = outlineFactory.a(
            cacheDrawScope.f(),
            cacheDrawScope.getLayoutDirection(),
            cacheDrawScope
        )
        // A strokeWidth that i2.d_2.a matches with 0F still gives a 1f stroke. Any other width is
        // passed through i2.b_2.a_2.f with the scope.
        val stroke = if (i2.d_2.a(strokeWidth, 0F)) 1f else i2.b_2.a_2.f(cacheDrawScope, strokeWidth)
        val strokeState = c0_2<j_2?>()
        val outlineState = c0_2<b0_2?>()
        val brushState = c0_2<d0_2?>()
        val inset = z_2()
        val fallbackBrush = c0_2<d0_2?>()

        // When this guard fails, nothing is stored and the holders stay as constructed.
        // DashedBorderContentDraw then returns early once it finds strokeState.a null.
        if (stroke > 0F && f_2.d(cacheDrawScope.f()) > 0f) {
            when (outline) {
                is b0_2.b_2 -> {
                    strokeState.a = j_2(
                        stroke,
                        0f,
                        0,
                        0,
                        g_2(
                            DashPathEffect(
                                floatArrayOf(
                                    i2.b_2.a_2.f(cacheDrawScope, dashOn),
                                    i2.b_2.a_2.f(cacheDrawScope, dashOff)
                                ),
                                0f
                            )
                        ),
                        14
                    )
                }
                else -> {
                    // Example: a stroke of 4 gives scaledStroke 4.8 and an inset of 4 - 2.4 = 1.6.
                    // A 100 by 50 area then shrinks to 96.8 by 46.8 for the recomputed outline.
                    val scaledStroke = stroke * 1.2f
                    inset.a = stroke - scaledStroke / 2
                    val size = y2_2.c(f_2.e(cacheDrawScope.f()) - inset.a * 2, f_2.c(cacheDrawScope.f()) - inset.a * 2)
                    outlineState.a = outlineFactory.a(size, cacheDrawScope.getLayoutDirection(), cacheDrawScope)
                    strokeState.a = j_2(
                        scaledStroke,
                        0f,
                        0,
                        0,
                        g_2(
                            DashPathEffect(
                                floatArrayOf(
                                    i2.b_2.a_2.f(cacheDrawScope, dashOn),
                                    i2.b_2.a_2.f(cacheDrawScope, dashOff)
                                ),
                                0f
                            )
                        ),
                        14
                    )

                    // brushState is built from the original, unshrunk outline. A b0_2.c_2 gets a
                    // fresh object filled through m, and any kind other than b0_2.a_2 leaves it
                    // null, which sends the content draw to its rectangle branch.
                    brushState.a = when (outline) {
                        is b0_2.c_2 -> androidx.appcompat.widget.m_2.b().also { (it as c1.f_2).m(outline.a) }
                        is b0_2.a_2 -> outline.a
                        else -> null
                    }

                    // True when the shrunk outline is b0_2.c_2 and a0.m_2.v does not hold for its
                    // a.
                    val isRoundedRect = outlineState.a is b0_2.c_2 && !a0.m_2.v((outlineState.a as b0_2.c_2).a)

                    // Path of the inset outline, shifted back by the inset
                    fallbackBrush.a = when {
                        isRoundedRect -> androidx.appcompat.widget.m_2.b().also {
                            (it as c1.f_2).m((outlineState.a as b0_2.c_2).a)
                            it.o(k_2.b(inset.a, inset.a))
                        }
                        outlineState.a is b0_2.a_2 -> androidx.appcompat.widget.m_2.b().also {
                            (it as c1.f_2).n((outlineState.a as b0_2.a_2).a, k_2.b(inset.a, inset.a))
                        }
                        else -> null
                    }
                }
            }
        }

        // The same holder instances filled above are passed on, so whatever this invoke stored is
        // what the content draw reads.
        return cacheDrawScope.e(
            DashedBorderContentDraw(
                strokeState = strokeState,
                outlineState = outlineState,
                brushState = brushState,
                shape = shape,
                inset = inset,
                fallbackBrush = fallbackBrush,
                dashOn = dashOn,
                dashGap = dashOff,
                outline = outline,
            )
        )
    }
}
