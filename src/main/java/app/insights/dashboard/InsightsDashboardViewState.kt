/*
 * Immutable insights dashboard state; DEFAULT is the all-defaults instance: guest, with both lists
 * empty.
 */
package app.insights.dashboard

data class InsightsDashboardViewState(
    val isLoading: List<InsightsSection> = emptyList(),
    val isGuest: Boolean = true,
    val summaryItems: List<InsightsSection> = emptyList(),
) {
    companion object {
        val DEFAULT = InsightsDashboardViewState()
    }
}
