/*
 * Carries paging, tab, locale and app-version fields that Gson writes as JSON under the
 * SerializedName keys.
 */
package com.alveza.mhcpanel.data.models.request.jalrilix

import com.google.gson.annotations.SerializedName

/**
 * Only lastId has a default, 0; every other field must be passed by the caller.
 */
data class RequestJalriLix(@SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("lastId")
    val lastId: Int = 0,
    @SerializedName("tab")
    val tab: String,
    @SerializedName("computeAggregatedStats")
    val computeAggregatedStats: Boolean,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
    @SerializedName("locale")
    val locale: String
)
