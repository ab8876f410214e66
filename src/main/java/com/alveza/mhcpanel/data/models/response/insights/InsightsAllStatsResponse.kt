/*
 * Holds the parsed insights stats payload: Gson maps each top-level JSON key onto one nested
 * section, and each section's tfhint string is read into filterHint.
 */
package com.alveza.mhcpanel.data.models.response.insights

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys bind JSON to fields, so renaming a property is harmless but changing a
 * key breaks parsing; stockPurchases fills totalStockPurchases.
 */
data class InsightsAllStatsResponse(
    @SerializedName("totalBusiness")        val totalBusiness: TotalData,
    @SerializedName("stockPurchases")       val totalStockPurchases: TotalData,
    @SerializedName("website")              val website: Website,
    @SerializedName("customerOrders")       val customerOrders: Orders,
    @SerializedName("eclinic")              val eclinic: Clinic
) {
    /**
     * Used for both totalBusiness and stockPurchases; value is a String, so numeric use needs
     * parsing.
     */
    data class TotalData(
        @SerializedName("value")                val value: String,
        @SerializedName("tfhint")               val filterHint: String
    )

    /**
     * views and installs are Int, while allowDetailedView is nullable.
     */
    data class Website(
        @SerializedName("views")                val views: Int,
        @SerializedName("installs")             val installs: Int,
        @SerializedName("allowDetailedView")    val allowDetailedView: Boolean?,
        @SerializedName("tfhint")               val filterHint: String
    )

    data class Orders(
        @SerializedName("business")             val business: String,
        @SerializedName("allowDetailedView")    val allowDetailedView: Boolean?,
        @SerializedName("tfhint")               val filterHint: String
    )

    /**
     * The amount strings rmc, acs and labTests each have a matching nullable count field.
     */
    data class Clinic(
        @SerializedName("rmc")                  val rmc: String,
        @SerializedName("acs")                  val acs: String,
        @SerializedName("labTests")             val labTests: String,
        @SerializedName("rmcCount")             val rmcCount: Int?,
        @SerializedName("acsCount")             val acsCount: Int?,
        @SerializedName("labTestsCount")        val labTestsCount: Int?,
        @SerializedName("allowDetailedView")    val allowDetailedView: Boolean?,
        @SerializedName("tfhint")               val filterHint: String
    )
}
