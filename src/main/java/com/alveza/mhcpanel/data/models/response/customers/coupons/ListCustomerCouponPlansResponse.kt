/*
 * Gson-mapped models for listing coupon plans. The response holds one nullable string field, and
 * the nested plan type holds display text, banner URLs, lists of benefits, posters and terms, an
 * integer state and a theme string. Computed flags compare the state and theme against private
 * constants.
 */
package com.alveza.mhcpanel.data.models.response.customers.coupons

import com.google.gson.annotations.SerializedName

/**
 * The payload is a single nullable string, not a list of CustomerCouponPlan; nothing shown here
 * turns it into plans.
 */
data class ListCustomerCouponPlansResponse(
    @SerializedName("encodedPlans") val encodedPlans: String?
) {
    data class CustomerCouponPlan(
        @SerializedName("offerCode") val offerCode: String,
        @SerializedName("shareMessageTitle") val shareMessageTitle: String,
        @SerializedName("activeState") val activeState: Int,
        @SerializedName("offerNote") val offerNote: String,
        @SerializedName("movNote") val movNote: String,
        @SerializedName("assuredBusinessNote") val assuredBusinessNote: String,
        @SerializedName("prePurchaseBannerURL") val prePurchaseBannerURL: String,
        @SerializedName("postPurchaseBannerURL") val postPurchaseBannerURL: String,
        @SerializedName("benefits") val benefits: List<String>,
        @SerializedName("adPosters") val adPosters: List<BriroNex>,
        @SerializedName("tnc") val tnc: List<String>,
        @SerializedName("detailsComponentData") val detailsComponentData: List<List<String>>,
        @SerializedName("theme") val theme: String?,
        @SerializedName("planNote") val planNote: String?,
    ) {
        companion object {
            /**
             * Any activeState other than 1, 2 or 3 leaves isActive, exhausted and expired all
             * false.
             */
            private const val STATE_ACTIVE = 1
            private const val STATE_EXHAUSTED = 2
            private const val STATE_EXPIRED = 3

            private const val THEME_DEFAULT = "default"
            private const val THEME_SUPER = "super"
            private const val THEME_PRIME = "prime"
        }

        /**
         * At most one of the three state flags is true, because each tests activeState for
         * equality with a distinct code.
         */
        val isActive: Boolean
            get() = activeState == STATE_ACTIVE

        val exhausted: Boolean
            get() = activeState == STATE_EXHAUSTED

        val expired: Boolean
            get() = activeState == STATE_EXPIRED

        /**
         * Theme checks are exact, case-sensitive matches, so a null theme or "Super" makes all
         * three theme flags false.
         */
        val isSuperType: Boolean
            get() = theme == THEME_SUPER

        val isPrimeType: Boolean
            get() = theme == THEME_PRIME

        val isDefaultType: Boolean
            get() = theme == THEME_DEFAULT

        /**
         * Each ad poster pairs a thumbnail URL with a card identifier.
         */
        data class BriroNex(
            @SerializedName("thumbnailURL") val thumbnailURL: String,
            @SerializedName("cardId") val cardId: String
        )

    }
}
