/*
 * Gson request body with a single field, the phone number.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestInviteUser (
    @SerializedName("phoneNumber")
    val phoneNumber : String
)
