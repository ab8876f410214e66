/*
 * Gson model wrapping a nullable customer read from the "userProfile" JSON key.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName

data class CustomerValidationResponse(
    @SerializedName("userProfile")
    var patient: Customer?
)
