/*
 * Models a medicine-search request for Gson, which sends the locale property under the key
 * language.
 */
package com.alveza.mhcpanel.data.models.request.onemg

import com.google.gson.annotations.SerializedName

/**
 * Only appVersionCode and locale must be supplied, and the cookie defaults to null.
 */
data class SearchMedicinesRequest(
    @SerializedName("appVersionCode") val appVersionCode: Int,
    @SerializedName("searchWord") val searchWord: String = "",
    @SerializedName("returnSalt") val returnSalt: Boolean = true,
    @SerializedName("language") val locale: String,
    @SerializedName("includeImages") val includeImages: Boolean = true,
    @SerializedName("cookie") val cookie: SearchMedicinesCookie? = null) {

    /**
     * Both cookie fields are nullable.
     */
    data class SearchMedicinesCookie(
        @SerializedName("feed") val feed: String?,
        @SerializedName("timeOut") val timeOut: Long?,
    )

}
