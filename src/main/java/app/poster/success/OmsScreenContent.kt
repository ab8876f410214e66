/*
 * Draws PosterSuccessPreview with the held onClick inside one layout whose modifier is oa.a_2.w
 * applied to h_2.a_2.a and paddingValues. D first folds paddingValues into a dirty mask, then
 * either calls only composer.z() or emits the layout, writing measure policy, density, layout
 * direction and view configuration before content.D and the preview run.
 */
package app.poster.success

import androidx.compose.material.y1_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.platform.n0_2
import text.x0_2
import patient.util.g_2
import ra0.n_2
import sa0.m_2
import x0.h_2

class OmsScreenContent(
    private val onClick: () -> Unit,
    private val changed: Int
) : m_2(3), n_2<x0_2, g_2, Int, Unit> {
    override fun D(
        paddingValues: x0_2,
        composer: g_2,
        flags: Int
    ) {
        var dirty = flags
        // When flags has no bits under 0xe, dirty gains 4 if composer.N(paddingValues) is true,
        // else 2; flags 0 becomes 4 or 2.
        if (flags and 0xe == 0) {
            dirty = flags or if (composer.N(paddingValues)) 4 else 2
        }
        // Example: flags 16 with N false gives dirty 18, and 18 and 0x5b is 18, so only z() runs
        // if q() holds; dirty 20 masks to 16 and draws.
        if (dirty and 0x5b == 18 && composer.q()) {
            composer.z()
        } else {
            // Box padded by the scaffold content padding, holding the preview
            val modifier = oa.a_2.w(h_2.a_2.a, paddingValues)
            composer.e(733328855)
            val measurePolicy = b0.h_2.d(x0.a_2.a_3.b, false, composer, 0)
            composer.e(-1323940314)
            val density = composer.B(n0_2.e_4)
            val layoutDirection = composer.B(n0_2.k_3)
            val viewConfiguration = composer.B(n0_2.o_3)
            val constructor = q1.a_2.a_3.b_5
            val content = p_2.b(modifier)
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
                throw NullPointerException()
            }
            composer.p()
            if (composer.l()) {
                composer.w(constructor)
            } else {
                composer.F()
            }
            composer.s()
            y1_2.b(composer, measurePolicy, q1.a_2.a_3.e_4)
            y1_2.b(composer, density, q1.a_2.a_3.d_4)
            y1_2.b(composer, layoutDirection, q1.a_2.a_3.f)
            val updater = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
            content.D(updater, composer, 0)
            // This and the other three composer.e calls are matched by the four composer.K calls
            // below; keep count and order in step when editing.
            composer.e(2058660585)
            composer.e(-2137368960)
            // Only the held changed bits under 0xe reach the preview.
            PosterSuccessPreview(onClick, composer, changed and 0xe)
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
        }
    }
}
