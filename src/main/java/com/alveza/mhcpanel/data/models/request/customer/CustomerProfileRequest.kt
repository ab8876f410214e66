/*
 * Gson body identifying a customer by phone number alone.
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class CustomerProfileRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
