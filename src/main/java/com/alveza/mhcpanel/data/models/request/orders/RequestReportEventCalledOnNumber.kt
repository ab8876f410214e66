/*
 * Gson body for reporting an event tied to a pid and an order id.
 */
package com.alveza.mhcpanel.data.models.request.orders

import com.google.gson.annotations.SerializedName

/**
 * eventName defaults to called_on_number, so a caller can build it from appGUID alone; pid is a
 * Long while orderId is an Int.
 */
data class RequestReportEventCalledOnNumber(@SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("eventName")
    val eventName: String = "called_on_number",
    @SerializedName("pid")
    val pid: Long = 0L,
    @SerializedName("orderId")
    val orderId: Int = 0,
    @SerializedName("appVersionCode")
    val appVersionCode: Int = 0
)
