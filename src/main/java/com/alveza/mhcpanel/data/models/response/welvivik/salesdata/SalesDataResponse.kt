/*
 * Holds the sales payload read by Gson: a leaderboard of LeaderBoardItem entries, the user's
 * totals and a nested SalesSummary.
 */
package com.alveza.mhcpanel.data.models.response.welvivik.salesdata

import com.google.gson.annotations.SerializedName

/**
 * The list and each of its elements may be null; missing totals default to 0, rank and summary to
 * null.
 */
data class SalesDataResponse(
    @field:SerializedName("leaderBoard")
    val leaderBoard: List<LeaderBoardItem?>? = null,

    @field:SerializedName("cardsSold")
    val cardsSold: Int? = 0,

    @field:SerializedName("currentBalance")
    val currentBalance: Int? = 0,

    @field:SerializedName("rank")
    val rank: Int? = null,

    @field:SerializedName("commission")
    val commission: Int? = 0,

    @field:SerializedName("salesSummary")
    val salesSummary: SalesSummary? = null
)
