package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Neither field is nullable, unlike the discounts list in SetupShopProfileResponse.
 */
data class Discount(
    @field:b_2("discount") val discount: Int,
    @field:b_2("mtype") val mtype: String,
)
