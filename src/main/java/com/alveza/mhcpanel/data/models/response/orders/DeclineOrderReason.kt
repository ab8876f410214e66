package com.alveza.mhcpanel.data.models.response.orders

import com.google.gson.annotations.SerializedName

/**
 * Why the pharmacy declined an order, as the server returns it.
 */
data class DeclineOrderReason(
    @SerializedName("reasonCase")
    val reasonCase: Int?,
    @SerializedName("reasonDescription")
    val reasonDescription: String?
)
