/*
 * Carries a header's content as two images (icon and banner) and two text elements (title and
 * description), each mapped by Gson from its SerializedName key.
 */
package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.google.gson.annotations.SerializedName

/**
 * Parsing follows the annotated keys, so renaming a property alone leaves the JSON mapping
 * unchanged.
 */
data class SubscriptionPostPurchaseHeaderResponse(

    @field:SerializedName("icon")
    val icon: SubscriptionImageResponse,

    @field:SerializedName("title")
    val title: SubscriptionTextResponse,

    @field:SerializedName("description")
    val description: SubscriptionTextResponse,

    @field:SerializedName("banner")
    val banner: SubscriptionImageResponse
)
