/*
 * Holds the app-wide configuration that Gson builds from a JSON response, with each property
 * filled from the key named in its SerializedName annotation rather than from the property name.
 * Properties can be renamed freely, but changing an annotation string changes which JSON key is
 * read. The nested class describes a single delivery option in the same Gson style.
 */
package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and does not check Kotlin nullability, so a key missing from the
 * JSON can leave a non-null String or Int property null or zero. The nullable properties, from
 * storeLink onward, mark values the response may omit, and callers must handle null for them.
 */
data class GlobalDataConfiguration(
    @SerializedName("faqURL") val faqURL: String,
    @SerializedName("EVLIcon") val galroTraIcon: String,
    @SerializedName("omsDeliveryOptions") val omsDeliveryOptions: String,
    @SerializedName("totalEarning") val totalEarning: Int,
    @SerializedName("referralEarning") val referralEarning: Int,
    @SerializedName("econsultEarning") val econsultEarning: Int,
    @SerializedName("marketingBusinessCardEn") val marketingBusinessCardEn: String,
    @SerializedName("marketingBusinessCardHi") val marketingBusinessCardHi: String,
    @SerializedName("marketingPromoCardEn") val marketingPromoCardEn: String,
    @SerializedName("marketingPromoCardHi") val marketingPromoCardHi: String,
    @SerializedName("marketingWSCardEn") val marketingWSCardEn: String,
    @SerializedName("marketingWSCardHi") val marketingWSCardHi: String,
    @SerializedName("storeLink") val storeLink:String?,
    @SerializedName("econsultCommissionINR") val econsultCommission: Int?,
    @SerializedName("followupCommissionINR") val followupCommission: Int?,
    @SerializedName("primeMembershipPrice") val primeMembershipPrice: Int?,

    // List of UPI handles
    @SerializedName("upiHandles") val upiHandles: List<String>?,

    // URL for the WhatsApp bot
    @SerializedName("wsapbotUrl") val whatsAppBotUrl: String?,
    @SerializedName("whatsNewInChemistURL") val whatsNewInChemistURL: String?,

    // URLs for the A4 QR poster in English and Hindi
    @SerializedName("qrPosterA4URLEn") val obbeLixA4URLEn: String?,
    @SerializedName("qrPosterA4URLHi") val obbeLixA4URLHi: String?,

    // Video ID for "My Customer"
    @SerializedName("myCustomerHIWVideoId") val myCustomerHIWVideoId: String?,

    // Thumbnail URL for the "My Customer" video
    @SerializedName("myCustomerHIWThumbnailURL") val myCustomerHIWThumbnailURL: String?,

    // Note text for WhatsApp bot support messages
    @SerializedName("wspBotSupportMessageNote") val wspBotSupportMessageNote: String?,

    // URL for the WhatsApp support bot (v2)
    @SerializedName("wspBotUrlV2") val wspBotUrlV2: String?

) {
    // One delivery option with Hindi and English text under the keys hi and en, plus an id read
    // from dlId. The delta number is required, while hourRange may be absent and then arrives as
    // null rather than an empty list.
    data class OmsDeliveryOptions(
        @SerializedName("hi") val hi: String,
        @SerializedName("en") val en: String,
        @SerializedName("dlId") val deliveryId: String,
        @SerializedName("delta") val delta: Int,
        @SerializedName("hourRange") val hourRange: List<Int>?
    )
}
