/*
 * Holds a parsed list of BriroNexSection items plus adPosters, which Gson reads as one string.
 */
package com.alveza.mhcpanel.data.models.response.brironex

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexSection

data class BriroNexResponse(
    @SerializedName("sections")
    val sections: List<BriroNexSection>,
    @SerializedName("adPosters")
    val adPosters: String
)
