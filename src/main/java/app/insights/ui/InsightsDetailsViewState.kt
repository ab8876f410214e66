/*
 * Immutable snapshot of the insights details screen: a loading flag, the selected stat and filter,
 * a summary and table from the response, card rows, optional pie and line chart data, and a
 * pending UI message.
 */
package app.insights.ui

import app.insights2.InsightsLineChartData
import app.insights2.InsightsPieChartData
import com.alveza.mhcpanel.data.models.response.insights.InsightsDetailsResponse
import com.alveza.mhcpanel.feature_wallet.R
import ui.message.UiMessage

data class InsightsDetailsViewState(
    val isLoading: Boolean = false,
    val statId: String = "",
    val selectedFilter: String = "",
    val summary: InsightsDetailsResponse.Summary? = null,
    val tableNote: String? = null,
    val tableData: List<InsightsDetailsResponse.TableData>? = null,
    val cardData: List<CardData>? = null,
    val pieChartData: InsightsPieChartData? = null,
    val lineChartData: InsightsLineChartData? = null,
    val uiMessage: UiMessage? = null,
) {
    companion object {
        /**
         * Shared instance with every field at its default: not loading, empty stat and filter
         * strings, and every other field null.
         */
        val defaultState = InsightsDetailsViewState()
    }

    /**
     * Maps the filter key to its label string. An unrecognised key, including the empty one in the
     * default state, falls back to the this-month label.
     */
    val filterLabelResId: Int
        get() = when (selectedFilter) {
            "thisMonth" -> R.string.specific_insight_filter_this_month
            "lastMonth" -> R.string.specific_insight_filter_last_month
            "allTime" -> R.string.specific_insight_filter_all_time
            else -> R.string.specific_insight_filter_this_month
        }

    /**
     * One card row as nullable resource ids and pairs; each text pair carries a second Int
     * alongside its first value.
     */
    data class CardData(
        val title: Int?,
        val subTitle: Pair<Int, Int>?,
        val subTitleValue: Pair<String, Int>?,
        val desc1: Pair<Int, Int>?,
        val desc1Value: Pair<String, Int>?,
        val desc2: Pair<Int, Int>?,
        val desc2Value: Pair<String, Int>?,
    )
}
