package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only phone number strings, with no other customer details.
 */
data class ListAddedCustomersPhoneNumberResponse(
    @b_2("phoneNumbers")
    val phoneNumbers: List<String>
)
