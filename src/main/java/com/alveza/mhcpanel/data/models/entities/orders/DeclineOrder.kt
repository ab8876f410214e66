/*
 * Holds an optional decline reason code and text, saved as JSON by DeclineOrderConverter.
 */
package com.alveza.mhcpanel.data.models.entities.orders

data class DeclineOrder(
    val reasonCase: Int?,
    val reasonDescription: String?
)
