package com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Every field is nullable and defaults to null, so callers must check each.
 */
data class AayuProfitResponse(

	@field:ApiField("subscriptions")
	val subscriptions: List<SubscriptionsItem>? = null,

	@field:ApiField("haveMoreResults")
	val haveMoreResults: Boolean? = null,

	@field:ApiField("count")
	val count: Int? = null,

	@field:ApiField("totalCount")
	val totalCount: Int? = null
)
