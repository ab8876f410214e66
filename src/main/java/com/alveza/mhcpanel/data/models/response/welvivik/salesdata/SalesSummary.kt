package com.alveza.mhcpanel.data.models.response.welvivik.salesdata

import com.google.gson.annotations.SerializedName

data class SalesSummary(

	@field:SerializedName("cardsSold")
	val cardsSold: Int? = 0,

	@field:SerializedName("rank")
	val rank: Int = 0,

	@field:SerializedName("commission")
	val commission: Int? = null
){
	/**
	 * True only when cardsSold equals 0. A null count gives false.
	 */
	val howItWorksVisibility : Boolean
	get() = (cardsSold==0)

	// Rank with its ordinal suffix, e.g. "1st", "22nd", "5th"
	val userRank : String?
		get() = when (rank) {
            1 -> "%s%s".format(rank,"st")
            2 -> "%s%s".format(rank,"nd")
            3 -> "%s%s".format(rank,"rd")
            else -> {
                // Ranks take the last digit's suffix here, except those ending in 11 to 13, which get "th", e.g. "12th".
                if (rank.mod(100) !in 11..13)
					when(rank.mod(10)){
						1->"%s%s".format(rank,"st")
						2->"%s%s".format(rank,"nd")
						3->"%s%s".format(rank,"rd")
						else->"%s%s".format(rank,"th")
					}
				else "%s%s".format(rank,"th")
            }
        }
}
