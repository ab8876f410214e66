package com.alveza.mhcpanel.data.models.request.insights

import com.google.gson.annotations.SerializedName as b_2

/**
 * Sends only the version code; the details request also adds locale.
 */
data class InsightsAllStatsRequest(
    @b_2("appVersionCode") val appVersionCode:Int

)
