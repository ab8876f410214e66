package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName as JsonName
import com.alveza.mhcpanel.data.models.response.orders.OrdersResponse

/**
 * @property messages The list of [OmsMessageDataResponse].
 * @property order The [OrdersResponse].
 */
data class OmsListMessagesResponse(
    @JsonName("messages")
    val messages: List<OmsMessageDataResponse>,
    @JsonName("messagesV2")
    val messagesCompressed: String,
    @JsonName("order")
    val order: OrdersResponse
)
