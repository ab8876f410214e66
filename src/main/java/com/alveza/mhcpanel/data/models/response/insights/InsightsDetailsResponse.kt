package com.alveza.mhcpanel.data.models.response.insights

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a null default, so readers must handle null for each one, including
 * nested lists and objects.
 */
data class InsightsDetailsResponse(
    @b_2("tableNote") val tableNote: String? = null,
    @b_2("tableData") val tableData: List<TableData>? = null,
    @b_2("summary") val summary: Summary? = null,
    @b_2("pieData") val pieData: List<PieData>? = null,
    @b_2("linesData")
    val linesData: LinesData? = null,
    @b_2("websiteInstallsData") val websiteInstallsData: WebsiteAndAppData? = null,
    @b_2("websiteViewsData") val websiteViewsData: WebsiteAndAppData? = null,
    @b_2("customerOrdersData") val customerOrdersData: OrdersData? = null
) {
    companion object {
        /**
         * "#000000" is opaque black in #RRGGBB hex form.
         */
        const val INSIGHTS_DEFAULT_COLOR = "#000000"
    }

    data class TableData(
        @b_2("acam") val acam: String? = null,
        @b_2("labelMarkColor") val labelMarkColor: String? = null,
        @b_2("label") val label: String? = null,
        @b_2("labelColor") val labelColor: String? = null,
        @b_2("labelNote") val labelNote: String? = null,
        @b_2("value") val value: String? = null,
        @b_2("valueColor") val valueColor: String? = null
    ) {
        /**
         * True only when labelMarkColor has at least one non-whitespace character. Null, empty or
         * blank all give false.
         */
        val showLabelColor: Boolean
            get() = labelMarkColor?.isNotBlank() == true
    }

    data class Summary(
        @b_2("title") val title: String? = null,
        @b_2("titleColor") val titleColor: String? = null,
        @b_2("subtitle") val subtitle: String? = null,
        @b_2("subtitleColor") val subtitleColor: String? = null
    )

    /**
     * Same keys as TableData, but value is a Float here rather than a String.
     */
    data class PieData(
        @b_2("acam") val acam: String? = null,
        @b_2("labelMarkColor") val labelMarkColor: String? = null,
        @b_2("label") val label: String? = null,
        @b_2("labelColor") val labelColor: String? = null,
        @b_2("labelNote") val labelNote: String? = null,
        @b_2("value") val value: Float? = null,
        @b_2("valueColor") val valueColor: String? = null
    )

    data class OrdersData(
        @b_2("totalSales") val totalSales: String? = null,
        @b_2("totalOrders") val totalOrders: Int? = null
    )

    data class WebsiteAndAppData(
        @b_2("total") val total: Int? = null,
        @b_2("thisMonth") val thisMonth: Int? = null,
        @b_2("lastMonth") val lastMonth: Int? = null
    )

    /**
     * Nothing here ties the lengths of datapoints, lineColors, fillColors and labelX together, and
     * any of them may be null or empty.
     */
    data class LinesData(
        @b_2("datapoints")
        val datapoints: List<List<List<Int>>>? = null,
        @b_2("lineColors")
        val lineColors: List<String>? = null,
        @b_2("fillColors")
        val fillColors: List<String>? = null,
        @b_2("labelX")
        val labelX: List<String>? = null
    )
}
