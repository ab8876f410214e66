/*
 * Draws InsightsPrimaryButton with an empty base modifier, the stored onClick, and a spacing value
 * read from offsetState on each call.
 */
package app.insights.dashboard

import patient.util.j2_2

class InsightsTabStateUpdateScope(
    val onClick: () -> Unit,
    val changedFlags: Int,
    val offsetState: j2_2<i2.d_2>,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            // Only bits 0x70 of changedFlags survive. For example, 0x70 shifted left by 3 and
            // masked gives 0x380, which becomes 0x386 once 6 is added.
            InsightsPrimaryButton(
                x0.h_2.a_2.a,
                offsetState.value.a,
                onClick,
                composer,
                changedFlags shl 3 and 0x380 or 6,
            )
        }
    }
}
