/*
 * Gson request body whose only field is the phone number, sent as "phoneNumber".
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class UnlinkCustomerRequest(
    @SerializedName("phoneNumber") val phoneNumber: String
)
