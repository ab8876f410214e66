package com.alveza.mhcpanel.data.models.response.customers.coupons

import app.annotation.b_2

/**
 * A non-null flag, so there is no third unknown state.
 */
data class CheckCustomerRegisteredResponse(
    @field:b_2("registered")
    val registered: Boolean
)
