/*
 * Holds customer feedback on an order: message lines and a numeric rating.
 */
package com.alveza.mhcpanel.data.models.entities.orders

data class OrderFeedback(
    val messageList: List<String>,
    val rating: Double
)
