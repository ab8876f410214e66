package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Address, method and handle are all non-null; each entry needs all three.
 */
data class Payment(
    @field:b_2("address") val address: String,
    @field:b_2("method") val method: String,
    @field:b_2("handle") val handle: String,
)
