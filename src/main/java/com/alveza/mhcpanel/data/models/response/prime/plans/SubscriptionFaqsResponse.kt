/*
 * Holds an FAQ section parsed by Gson: one title text and a list of question-answer entries.
 */
package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse

import com.google.gson.annotations.SerializedName

data class SubscriptionFaqsResponse(
    @SerializedName("title") val title: SubscriptionTextResponse,
    @SerializedName("items") val items: List<Item>,
) {
    /**
     * One entry; JSON key order does not matter because fields bind by their serialized names.
     */
    data class Item(
        @SerializedName("answer") val answer: SubscriptionTextResponse,
        @SerializedName("question") val question: SubscriptionTextResponse,
    )
}
