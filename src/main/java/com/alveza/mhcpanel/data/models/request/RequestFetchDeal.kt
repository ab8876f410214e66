/*
 * Gson request body of two flags for fetching deals; unless set, excludeLocation is true and
 * excludeDeleted is false.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestFetchDeal(
    @SerializedName("excludeLocation")
    val excludeLocation: Boolean = true,
    @SerializedName("excludeDeleted")
    val excludeDeleted: Boolean = false
)
