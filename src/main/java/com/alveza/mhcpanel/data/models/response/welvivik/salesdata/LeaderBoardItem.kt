/*
 * Holds one leaderboard entry as read from JSON by Gson, with each field mapped by its serialized
 * name and every field nullable.
 */
package com.alveza.mhcpanel.data.models.response.welvivik.salesdata

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these defaults: commission 0, the rest null.
 */
data class LeaderBoardItem(

	@field:SerializedName("picURL")
	val picURL: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("prpicVersion")
	val prpicVersion: Int? = null,

	@field:SerializedName("cardsSold")
	val cardsSold: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("rank")
	val rank: Int? = null,

	@field:SerializedName("commission")
	val commission: Int? = 0,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("lastSaleAt")
	val lastSaleAt: Int? = null
)
