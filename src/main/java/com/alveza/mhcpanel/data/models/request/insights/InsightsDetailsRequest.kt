package com.alveza.mhcpanel.data.models.request.insights

import com.google.gson.annotations.SerializedName as b_2

/**
 * statId and timeFilter are plain strings, passed through without checks.
 */
data class InsightsDetailsRequest(
    @b_2("locale")val locale:String,
    @b_2("appVersionCode")val appVersionCode:Int,
    @b_2("statId") val statId:String,
    @b_2("timeFilter") val timeFilter:String
)
