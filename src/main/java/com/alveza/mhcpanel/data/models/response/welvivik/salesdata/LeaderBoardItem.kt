package com.alveza.mhcpanel.data.models.response.welvivik.salesdata

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable. Commission alone defaults to 0, and the rest default to null when built
 * without arguments.
 */
data class LeaderBoardItem(

	@field:b_2("picURL")
	val picURL: String? = null,

	@field:b_2("city")
	val city: String? = null,

	@field:b_2("prpicVersion")
	val prpicVersion: Int? = null,

	@field:b_2("cardsSold")
	val cardsSold: Int? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("rank")
	val rank: Int? = null,

	@field:b_2("commission")
	val commission: Int? = 0,

	@field:b_2("state")
	val state: String? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("lastSaleAt")
	val lastSaleAt: Int? = null
)
