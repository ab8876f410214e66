package com.alveza.mhcpanel.data.models.response.orders

import com.google.gson.annotations.SerializedName

/**
 * The OMS order list: the orders come as one compressed JSON text, null when there are none.
 */
data class OmsOrderListingResponse(
    @SerializedName("ordersCompressed")
    val ordersCompressed: String? = null
)
