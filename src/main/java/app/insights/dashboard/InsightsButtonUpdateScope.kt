/*
 * Re-runs InsightsPrimaryButton with the stored modifier, spacing and onClick. The incoming
 * changed value is ignored, and changedFlags is passed with bit 1 set.
 */
package app.insights.dashboard

class InsightsButtonUpdateScope(
    val modifier: x0.h_2,
    val spacing: Float,
    val onClick: () -> Unit,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        InsightsPrimaryButton(
            modifier,
            spacing,
            onClick,
            composer,
            changedFlags or 1,
        )
    }
}
