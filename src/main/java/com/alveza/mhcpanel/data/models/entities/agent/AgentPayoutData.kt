package com.alveza.mhcpanel.data.models.entities.agent

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Only vpa and holderName must be supplied; updatedOn defaults to 0L and mcApproved to false.
 */
data class AgentPayoutData(
    @BriroNexNudgeKey("vpa") val vpa: String,
    @BriroNexNudgeKey("customerName") val holderName: String,
    @BriroNexNudgeKey("updatedOn") val updatedOn: Long = 0L,
    @BriroNexNudgeKey("mcApproved") val mcApproved: Boolean = false
)
