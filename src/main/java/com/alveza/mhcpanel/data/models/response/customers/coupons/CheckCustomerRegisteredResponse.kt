package com.alveza.mhcpanel.data.models.response.customers.coupons

import com.google.gson.annotations.SerializedName as b_2

/**
 * A non-null flag, so there is no third unknown state.
 */
data class CheckCustomerRegisteredResponse(
    @field:b_2("registered")
    val registered: Boolean
)
