/*
 * Holds an agent's payout details for Gson, where holderName travels under the JSON key
 * customerName.
 */
package com.alveza.mhcpanel.data.models.entities.agent

import com.google.gson.annotations.SerializedName

data class AgentPayoutData(
    @SerializedName("vpa") val vpa: String,
    @SerializedName("customerName") val holderName: String,
    @SerializedName("updatedOn") val updatedOn: Long = 0L,
    @SerializedName("mcApproved") val mcApproved: Boolean = false
)
