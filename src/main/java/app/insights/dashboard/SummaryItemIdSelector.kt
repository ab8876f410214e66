/*
 * Maps an InsightsSection to its id, for use where sections need a key.
 */
package app.insights.dashboard

object SummaryItemIdSelector : (InsightsSection) -> Any {
    override fun invoke(section: InsightsSection): Any {
        return section.id
    }
}
