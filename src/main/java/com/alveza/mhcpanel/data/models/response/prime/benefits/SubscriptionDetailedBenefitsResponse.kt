/*
 * Gson-mapped detailed-benefits payload: a list of Detail entries, each pairing a video and a
 * title with icon-and-description items. toSubscriptionDetailedBenefits turns each Detail into an
 * UncertainCommonItem keyed by its id and locale, with the whole Detail serialized back to JSON as
 * the item's data.
 */
package com.alveza.mhcpanel.data.models.response.prime.benefits

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionVideoResponse

data class SubscriptionDetailedBenefitsResponse(
    @SerializedName("benefitDetailedData") val benefitDetailedData: List<Detail>
) {
    data class Detail(
        @SerializedName("id") val id: String,
        @SerializedName("locale") val locale: String,
        @SerializedName("video") val video: SubscriptionVideoResponse,
        @SerializedName("title") val title: SubscriptionTextResponse,
        @SerializedName("items") val items: List<Item>
    ) {
        /**
         * Only tag may be absent, so an item can lack a tag image.
         */
        data class Item(
            @SerializedName("icon") val icon: SubscriptionImageResponse,
            @SerializedName("tag") val tag: SubscriptionImageResponse?,
            @SerializedName("description") val description: SubscriptionTextResponse
        )
    }
}
