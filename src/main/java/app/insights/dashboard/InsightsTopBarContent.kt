/*
 * Top bar content that calls e2_2.a with onNavigateBack and
 * InsightsComposableSingletons.navigationIcon.
 */
package app.insights.dashboard

import androidx.compose.material.e2_2
import text.d1_2

class InsightsTopBarContent(
    val onNavigateBack: () -> Unit,
    val changedFlags: Int,
) : (d1_2, m0.g_2, Int) -> Unit {

    override fun invoke(topBarScope: d1_2, composer: m0.g_2, changed: Int) {
        // The body is skipped only if changed masked with 0x51 is 16 and composer.q() is true.
        if ((changed and 0x51) == 16 && composer.q()) {
            composer.z()
        } else {
            val navigateBack = onNavigateBack
            // Only bits 0x380 of changedFlags survive the shift and mask, and 0x6000 is always
            // added. For example, 0x80 gives 2 and then 0x6002.
            e2_2.a(
                navigateBack,
                null,
                false,
                null,
                InsightsComposableSingletons.navigationIcon,
                composer,
                changedFlags shr 6 and 0xe or 0x6000,
                14,
            )
        }
    }
}
