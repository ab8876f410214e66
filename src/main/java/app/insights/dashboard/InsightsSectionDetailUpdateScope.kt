/*
 * Re-runs InsightsSectionHeader with the stored modifier and category. It passes changedFlags with
 * bit 1 set and ignores changed.
 */
package app.insights.dashboard

class InsightsSectionDetailUpdateScope(
    val modifier: x0.h_2,
    val section: InsightsSection.Category,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        InsightsSectionHeader(
            modifier,
            section,
            composer,
            changedFlags or 1,
        )
    }
}
