/*
 * Re-runs InsightsIntroSection with the stored modifier and header section. It ignores changed and
 * passes changedFlags with bit 1 set.
 */
package app.insights.dashboard

class InsightsItemUpdateScope(
    val modifier: x0.h_2,
    val item: InsightsSection.InsightsHeaderSection,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        InsightsIntroSection(
            modifier,
            item,
            composer,
            changedFlags or 1,
        )
    }
}
