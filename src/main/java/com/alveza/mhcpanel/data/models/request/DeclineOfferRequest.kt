/*
 * Decline request body pairing an integer reason with an optional description.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class DeclineOfferRequest(
    @SerializedName("reason")
    val reason: Int,
    @SerializedName("desc")
    val desc: String = ""
)
