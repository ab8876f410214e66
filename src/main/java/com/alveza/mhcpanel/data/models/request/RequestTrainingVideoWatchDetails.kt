/*
 * Reports how much of a training video was watched, as an integer percentage keyed by wtvFaqId.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestTrainingVideoWatchDetails(
    @SerializedName("wtvFaqId") val wtvFaqId: String,
    @SerializedName("wtvPercent") val wtvPercent: Int,
)
