/*
 * Re-runs InsightsRowDetails with the stored modifier and row, sending changedFlags with bit 1 set
 * regardless of changed.
 */
package app.insights.dashboard

class InsightsRowDetailUpdateScope(
    val modifier: x0.h_2,
    val row: InsightsSection.Category.Row,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        InsightsRowDetails(
            modifier,
            row,
            composer,
            changedFlags or 1,
        )
    }
}
