/*
 * Payment figures read from JSON, with one property per key of the same name and nothing computed
 * in this class.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.annotations.SerializedName

/**
 * Counts and the flw, rmc and ursrv earnings are Int; every other amount, including tds and
 * tdsRate, is Double, and any of them may be null.
 */
data class Payment(
    @SerializedName("csrvEarning") val csrvEarning: Double?,
    @SerializedName("flwCount") val flwCount: Int?,
    @SerializedName("flwEarning") val flwEarning: Int?,
    @SerializedName("rewards") val rewards: Double?,
    @SerializedName("rmcCount") val rmcCount: Int?,
    @SerializedName("rmcEarning") val rmcEarning: Int?,
    @SerializedName("tds") val tds: Double?,
    @SerializedName("tdsRate") val tdsRate: Double?,
    @SerializedName("total") val total: Double?,
    @SerializedName("trxAmount") val trxAmount: Double?,
    @SerializedName("urCount") val urCount: Int?,
    @SerializedName("ursrvEarning") val ursrvEarning: Int?,
)
