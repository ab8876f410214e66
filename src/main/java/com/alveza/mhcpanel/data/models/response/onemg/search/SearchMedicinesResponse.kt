package com.alveza.mhcpanel.data.models.response.onemg.search

import com.google.gson.annotations.SerializedName as b_2

data class SearchMedicinesResponse(
    @field:b_2("results")
    val results: List<MedicineResult>,
    @field:b_2("searchWord")
    val searchWord: String,
    @field:b_2("cookie")
    val cookie: SearchMedicinesCookie? = null,
) {
    /**
     * Both fields may be null, and the cookie itself defaults to null when absent.
     */
    data class SearchMedicinesCookie(
        @field:b_2("feed")
        val feed: String?,
        @field:b_2("sleepInterval")
        val timeOut: Long?,
    )
}
