package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2

/**
 * patient is nullable and mutable, so callers must handle a missing profile.
 */
data class CustomerValidationResponse(
    @b_2("userProfile")
    var patient: Customer?
)
