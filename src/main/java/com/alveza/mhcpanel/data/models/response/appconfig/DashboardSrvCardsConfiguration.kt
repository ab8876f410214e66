/*
 * Maps Gson-parsed dashboard card settings: an optional tip flag, English and Hindi titles with a
 * title deeplink, and a list of cards. Every property is nullable and defaults to null, so a
 * missing JSON key reads as null.
 */
package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName

data class DashboardSrvCardsConfiguration(

    @SerializedName("enableTip")
    val enableTip: Boolean? = null,

    @SerializedName("cards")
    val cards: List<CardsItem?>? = null,

    @SerializedName("titleEn")
    val titleEn: String? = null,

    @SerializedName("titleHi")
    val titleHi: String? = null,

    @SerializedName("titleDeeplink")
    val titleDeeplink: String? = null
) {


    /**
     * Each card holds a button id plus English and Hindi variants of its label, main creative and
     * commission creative; any may be null.
     */
    data class CardsItem(

        @SerializedName("buttonId")
        val buttonId: String? = null,

        @SerializedName("mainCreativeHi")
        val mainCreativeHi: String? = null,

        @SerializedName("labelEn")
        val labelEn: String? = null,

        @SerializedName("commissionCreativeHi")
        val commissionCreativeHi: String? = null,

        @SerializedName("mainCreativeEn")
        val mainCreativeEn: String? = null,

        @SerializedName("labelHi")
        val labelHi: String? = null,

        @SerializedName("commissionCreativeEn")
        val commissionCreativeEn: String? = null
    )
}
