/*
 * Maps a Gson response with a subscription list and the fields haveMoreResults, count and
 * totalCount; each field is nullable and defaults to null when omitted.
 */
package com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit

import com.google.gson.annotations.SerializedName

data class AayuProfitResponse(

	@field:SerializedName("subscriptions")
	val subscriptions: List<SubscriptionsItem>? = null,

	@field:SerializedName("haveMoreResults")
	val haveMoreResults: Boolean? = null,

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("totalCount")
	val totalCount: Int? = null
)
