package com.alveza.mhcpanel.data.models.response.prime.benefits

import com.google.gson.annotations.SerializedName as b_2
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionVideoResponse

/**
 * Each string in the annotations repeats its property name, so renaming a property leaves that
 * string unchanged.
 */
data class SubscriptionDetailedBenefitsResponse(
    @b_2("benefitDetailedData") val benefitDetailedData: List<Detail>
) {
    /**
     * Only Item.tag is nullable in this tree. Every other field, including video and title here,
     * is declared non-null.
     */
    data class Detail(
        @b_2("id") val id: String,
        @b_2("locale") val locale: String,
        @b_2("video") val video: SubscriptionVideoResponse,
        @b_2("title") val title: SubscriptionTextResponse,
        @b_2("items") val items: List<Item>
    ) {
        /**
         * An item may lack a tag, but it always has an icon and a description.
         */
        data class Item(
            @b_2("icon") val icon: SubscriptionImageResponse,
            @b_2("tag") val tag: SubscriptionImageResponse?,
            @b_2("description") val description: SubscriptionTextResponse
        )
    }
}
