/*
 * Gson request body whose only JSON field is the app version code.
 */
package com.alveza.mhcpanel.data.models.request.insights

import com.google.gson.annotations.SerializedName

data class InsightsAllStatsRequest(
    @SerializedName("appVersionCode") val appVersionCode:Int

)
