/*
 * Re-runs InsightsIntroRow with the stored modifier. It ignores changed and passes changedFlags
 * with bit 1 set.
 */
package app.insights.dashboard

class InsightsHeaderUpdateScope(
    val modifier: x0.h_2,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        InsightsIntroRow(
            modifier,
            composer,
            changedFlags or 1,
        )
    }
}
