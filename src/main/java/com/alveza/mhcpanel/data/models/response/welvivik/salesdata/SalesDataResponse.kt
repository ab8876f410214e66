package com.alveza.mhcpanel.data.models.response.welvivik.salesdata

import com.google.gson.annotations.SerializedName as b_2

/**
 * Counts default to 0, but rank defaults to null. Entries of leaderBoard may themselves be null.
 */
data class SalesDataResponse(
    @field:b_2("leaderBoard")
    val leaderBoard: List<LeaderBoardItem?>? = null,

    @field:b_2("cardsSold")
    val cardsSold: Int? = 0,

    @field:b_2("currentBalance")
    val currentBalance: Int? = 0,

    @field:b_2("rank")
    val rank: Int? = null,

    @field:b_2("commission")
    val commission: Int? = 0,

    @field:b_2("salesSummary")
    val salesSummary: SalesSummary? = null
)
