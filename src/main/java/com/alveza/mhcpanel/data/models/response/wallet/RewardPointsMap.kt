package com.alveza.mhcpanel.data.models.response.wallet

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * pcr, validFrom and validUpto are non-null; cap, penaltyCap and points may be null.
 */
data class RewardPointsMap(

    @JsonKey("cap")
    val cap: Long?,
    @JsonKey("pcr")
    val pcr: Double,
    @JsonKey("penalty_cap")
    val penaltyCap: Long?,
    @JsonKey("points")
    val points: Points?,
    @JsonKey("valid_from")
    val validFrom: Long,
    @JsonKey("valid_upto")
    val validUpto: Long
)
