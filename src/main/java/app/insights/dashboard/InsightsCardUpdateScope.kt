/*
 * Re-runs InsightsAiAssistantHighlight with the stored view model item and onClick. The incoming
 * changed value is ignored, and changedFlags is passed with bit 1 set.
 */
package app.insights.dashboard

import wallet.insightsdashboard.InsightsDashboardViewModel

class InsightsCardUpdateScope(
    val item: InsightsDashboardViewModel,
    val onClick: () -> Unit,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        InsightsAiAssistantHighlight(
            item,
            onClick,
            composer,
            changedFlags or 1,
        )
    }
}
