package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * The phone number is the only field this request carries.
 */
data class CustomerProfileRequest(
    @b_2("phoneNumber")
    val phoneNumber: String
)
