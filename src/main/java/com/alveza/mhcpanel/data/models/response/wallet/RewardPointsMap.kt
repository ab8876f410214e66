/*
 * Gson model for a reward rule: caps, a pcr rate and optional Points, valid between two Long
 * bounds.
 */
package com.alveza.mhcpanel.data.models.response.wallet

import com.google.gson.annotations.SerializedName

/**
 * cap, penaltyCap and points are nullable, so the JSON may omit them.
 */
data class RewardPointsMap(

    @SerializedName("cap")
    val cap: Long?,
    @SerializedName("pcr")
    val pcr: Double,
    @SerializedName("penalty_cap")
    val penaltyCap: Long?,
    @SerializedName("points")
    val points: Points?,
    @SerializedName("valid_from")
    val validFrom: Long,
    @SerializedName("valid_upto")
    val validUpto: Long
)
