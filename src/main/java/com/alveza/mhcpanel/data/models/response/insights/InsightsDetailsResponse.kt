/*
 * Gson model of an insights details payload, matching each JSON key named in @SerializedName.
 * Every property is nullable with a null default, so callers must handle any section being absent.
 * Nested classes group table rows, a summary header, pie slices, line series, website counters and
 * order totals, and colors arrive as strings.
 */
package com.alveza.mhcpanel.data.models.response.insights

import com.google.gson.annotations.SerializedName

data class InsightsDetailsResponse(
    @SerializedName("tableNote") val tableNote: String? = null,
    @SerializedName("tableData") val tableData: List<TableData>? = null,
    @SerializedName("summary") val summary: Summary? = null,
    @SerializedName("pieData") val pieData: List<PieData>? = null,
    @SerializedName("linesData")
    val linesData: LinesData? = null,
    @SerializedName("websiteInstallsData") val websiteInstallsData: WebsiteAndAppData? = null,
    @SerializedName("websiteViewsData") val websiteViewsData: WebsiteAndAppData? = null,
    @SerializedName("customerOrdersData") val customerOrdersData: OrdersData? = null
) {
    companion object {
        /**
         * Black as a #RRGGBB string, in the same string form as the color fields below.
         */
        const val INSIGHTS_DEFAULT_COLOR = "#000000"
    }

    data class TableData(
        @SerializedName("acam") val acam: String? = null,
        @SerializedName("labelMarkColor") val labelMarkColor: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("labelColor") val labelColor: String? = null,
        @SerializedName("labelNote") val labelNote: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("valueColor") val valueColor: String? = null
    ) {
        /**
         * True only when labelMarkColor has at least one non-whitespace character; null, "" and "
         * " all give false, since a null receiver makes the safe call yield null and null == true
         * is false.
         */
        val showLabelColor: Boolean
            get() = labelMarkColor?.isNotBlank() == true
    }

    data class Summary(
        @SerializedName("title") val title: String? = null,
        @SerializedName("titleColor") val titleColor: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("subtitleColor") val subtitleColor: String? = null
    )

    /**
     * Same fields as TableData, except value is a Float rather than a String, and there is no
     * showLabelColor helper.
     */
    data class PieData(
        @SerializedName("acam") val acam: String? = null,
        @SerializedName("labelMarkColor") val labelMarkColor: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("labelColor") val labelColor: String? = null,
        @SerializedName("labelNote") val labelNote: String? = null,
        @SerializedName("value") val value: Float? = null,
        @SerializedName("valueColor") val valueColor: String? = null
    )

    /**
     * totalSales is kept as the received string while totalOrders is an Int, so no arithmetic is
     * done on sales here.
     */
    data class OrdersData(
        @SerializedName("totalSales") val totalSales: String? = null,
        @SerializedName("totalOrders") val totalOrders: Int? = null
    )

    data class WebsiteAndAppData(
        @SerializedName("total") val total: Int? = null,
        @SerializedName("thisMonth") val thisMonth: Int? = null,
        @SerializedName("lastMonth") val lastMonth: Int? = null
    )

    /**
     * datapoints holds three levels of Int lists exactly as parsed; nothing here checks that its
     * sizes agree with lineColors, fillColors or labelX.
     */
    data class LinesData(
        @SerializedName("datapoints")
        val datapoints: List<List<List<Int>>>? = null,
        @SerializedName("lineColors")
        val lineColors: List<String>? = null,
        @SerializedName("fillColors")
        val fillColors: List<String>? = null,
        @SerializedName("labelX")
        val labelX: List<String>? = null
    )
}
