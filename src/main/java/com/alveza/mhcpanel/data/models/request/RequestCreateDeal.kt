package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is required; dealDetails nests a RequestDealDetails object.
 */
data class RequestCreateDeal(
    @b_2("dealType")
    val dealType: String,
    @b_2("templateType")
    val templateType: Int,
    @b_2("dealDetails")
    val dealDetails: RequestDealDetails,
)
