/*
 * Gson request body that picks one stat by id, with the locale, app version code and time filter
 * sent as strings.
 */
package com.alveza.mhcpanel.data.models.request.insights

import com.google.gson.annotations.SerializedName

data class InsightsDetailsRequest(
    @SerializedName("locale")val locale:String,
    @SerializedName("appVersionCode")val appVersionCode:Int,
    @SerializedName("statId") val statId:String,
    @SerializedName("timeFilter") val timeFilter:String
)
