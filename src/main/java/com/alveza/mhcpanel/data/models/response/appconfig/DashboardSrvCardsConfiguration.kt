package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property defaults to null, so readers must handle a null cards list and also null entries
 * within it.
 */
data class DashboardSrvCardsConfiguration(

    @b_2("enableTip")
    val enableTip: Boolean? = null,

    @b_2("cards")
    val cards: List<CardsItem?>? = null,

    @b_2("titleEn")
    val titleEn: String? = null,

    @b_2("titleHi")
    val titleHi: String? = null,

    @b_2("titleDeeplink")
    val titleDeeplink: String? = null
) {


    /**
     * Label and both creatives come in En and Hi pairs, and either member of a pair may be null.
     */
    data class CardsItem(

        @b_2("buttonId")
        val buttonId: String? = null,

        @b_2("mainCreativeHi")
        val mainCreativeHi: String? = null,

        @b_2("labelEn")
        val labelEn: String? = null,

        @b_2("commissionCreativeHi")
        val commissionCreativeHi: String? = null,

        @b_2("mainCreativeEn")
        val mainCreativeEn: String? = null,

        @b_2("labelHi")
        val labelHi: String? = null,

        @b_2("commissionCreativeEn")
        val commissionCreativeEn: String? = null
    )
}
