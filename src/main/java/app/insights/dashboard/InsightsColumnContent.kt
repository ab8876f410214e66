/*
 * Takes a padding value and applies it to an empty base modifier, then builds one layout node
 * whose only child is InsightsSectionsScreen. That screen shows the sections held in uiState's
 * current value, scrolled by lazyState. The measure policy and the three values read through
 * composer.B are written to the node before materializer runs, and the sections screen is emitted
 * after that.
 */
package app.insights.dashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.y1_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.unit.LayoutDirection
import text.i1_2
import text.x0_2
import patient.util.j2_2
import patient.util.w1_2

class InsightsColumnContent(
    val lazyState: LazyListState,
    val uiState: j2_2<InsightsDashboardUiState>,
) : (x0_2, m0.g_2, Int) -> Unit {

    override fun invoke(
        padding: x0_2,
        composer: m0.g_2,
        changed: Int,
    ) {
        // When changed has none of bits 0xe set, 4 or 2 is added depending on composer.N(padding).
        // The body is skipped only if the result masked with 0x5b is 18 and composer.q() is true.
        // For example, changed=16 with N false gives 18, so q() decides, while changed=0 gives 2
        // and the body always runs.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.N(padding)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.q()
        ) {
            composer.z()
        } else {
            val modifier = x0.h_2.a_2.a
            // Only the container gets the padding; the screen's modifier is built from the
            // unpadded base.
            val paddedModifier = oa.a_2.w(modifier, padding)
            val listState = lazyState
            val state = uiState
            composer.e(733328855)
            val measurePolicy = b0.h_2.d(x0.a_2.a_3.b, false, composer, 0)
            composer.e(-1323940314)
            val density: i2.b_2 = composer.B(n0_2.e_4)
            val direction: LayoutDirection = composer.B(n0_2.k_3)
            val viewConfiguration: f2_2 = composer.B(n0_2.o_3)
            val factory: () -> q1.a_2 = q1.a_2.a_3.b_5
            val materializer: (w1_2<q1.a_2>, m0.g_2, Int) -> Unit = androidx.compose.ui.layout.p_2.b(paddedModifier)
            // Throws NullPointerException when composer.t() is not an m0.d_2, so no node is
            // created in that case.
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
                throw NullPointerException()
            }
            composer.p()
            if (composer.l()) {
                composer.w(factory)
            } else {
                composer.F()
            }
            composer.s()
            y1_2.b(composer, measurePolicy, q1.a_2.a_3.e_4)
            y1_2.b(composer, density, q1.a_2.a_3.d_4)
            y1_2.b(composer, direction, q1.a_2.a_3.f)
            // This write also returns the updater that materializer consumes just below.
            val updater: w1_2<q1.a_2> = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
            materializer(updater, composer, 0)
            composer.e(2058660585)
            composer.e(-2137368960)
            // The sections are read from uiState at this call, so each run shows the value the
            // state holds then.
            InsightsSectionsScreen(
                i1_2.k(modifier, 0.0f, 1),
                state.value.sections,
                listState,
                composer,
                70,
            )
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
        }
    }
}
