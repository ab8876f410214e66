package com.alveza.mhcpanel.data.models.response.orders

import com.google.gson.annotations.SerializedName

/**
 * The customer's feedback on an order, as the server returns it.
 */
data class OrderFeedbackResponse(
    @SerializedName("message")
    val message: List<String>,
    @SerializedName("rating")
    val rating: Double
)
