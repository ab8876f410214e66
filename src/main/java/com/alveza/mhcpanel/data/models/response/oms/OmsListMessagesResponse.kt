package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.response.orders.OrdersResponse

/**
 * @property messages The list of [OmsMessageDataResponse].
 * @property order The [OrdersResponse].
 */
data class OmsListMessagesResponse(
    @SerializedName("messages")
    val messages: List<OmsMessageDataResponse>,
    @SerializedName("messagesV2")
    val messagesCompressed: String,
    @SerializedName("order")
    val order: OrdersResponse
)
