/*
 * Gson model of a medicine search reply holding the results, the searched word and an optional
 * cookie that is null when not supplied.
 */
package com.alveza.mhcpanel.data.models.response.onemg.search

import com.google.gson.annotations.SerializedName

data class SearchMedicinesResponse(
    @field:SerializedName("results")
    val results: List<MedicineResult>,
    @field:SerializedName("searchWord")
    val searchWord: String,
    @field:SerializedName("cookie")
    val cookie: SearchMedicinesCookie? = null,
) {
    /**
     * The JSON key sleepInterval is read into timeOut, and either field may be null.
     */
    data class SearchMedicinesCookie(
        @field:SerializedName("feed")
        val feed: String?,
        @field:SerializedName("sleepInterval")
        val timeOut: Long?,
    )
}
