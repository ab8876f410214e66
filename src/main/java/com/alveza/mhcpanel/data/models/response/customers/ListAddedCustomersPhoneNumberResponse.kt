/*
 * Gson model carrying the phone numbers of customers already added, as plain strings.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName

data class ListAddedCustomersPhoneNumberResponse(
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<String>
)
