/*
 * Gson model holding the single registered flag read from a JSON response.
 */
package com.alveza.mhcpanel.data.models.response.customers.coupons

import com.google.gson.annotations.SerializedName

data class CheckCustomerRegisteredResponse(
    @field:SerializedName("registered")
    val registered: Boolean
)
