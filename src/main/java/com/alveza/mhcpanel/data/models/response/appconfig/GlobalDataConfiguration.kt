package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every non-null field has no default, so each instance must supply it. Only the nullable fields,
 * from storeLink onward, may be absent, and callers must check them before use.
 */
data class GlobalDataConfiguration(
    @b_2("faqURL") val faqURL: String,
    @b_2("EVLIcon") val galroTraIcon: String,
    @b_2("omsDeliveryOptions") val omsDeliveryOptions: String,
    @b_2("totalEarning") val totalEarning: Int,
    @b_2("referralEarning") val referralEarning: Int,
    @b_2("econsultEarning") val econsultEarning: Int,
    @b_2("marketingBusinessCardEn") val marketingBusinessCardEn: String,
    @b_2("marketingBusinessCardHi") val marketingBusinessCardHi: String,
    @b_2("marketingPromoCardEn") val marketingPromoCardEn: String,
    @b_2("marketingPromoCardHi") val marketingPromoCardHi: String,
    @b_2("marketingWSCardEn") val marketingWSCardEn: String,
    @b_2("marketingWSCardHi") val marketingWSCardHi: String,
    @b_2("storeLink") val storeLink:String?,
    @b_2("econsultCommissionINR") val econsultCommission: Int?,
    @b_2("followupCommissionINR") val followupCommission: Int?,
    @b_2("primeMembershipPrice") val primeMembershipPrice: Int?,

    // List of UPI handles
    @b_2("upiHandles") val upiHandles: List<String>?,

    // URL for the WhatsApp bot
    @b_2("wsapbotUrl") val whatsAppBotUrl: String?,
    @b_2("whatsNewInChemistURL") val whatsNewInChemistURL: String?,

    // URLs for the A4 QR poster in English and Hindi
    @b_2("qrPosterA4URLEn") val obbeLixA4URLEn: String?,
    @b_2("qrPosterA4URLHi") val obbeLixA4URLHi: String?,

    // Video ID for "My Customer"
    @b_2("myCustomerHIWVideoId") val myCustomerHIWVideoId: String?,

    // Thumbnail URL for the "My Customer" video
    @b_2("myCustomerHIWThumbnailURL") val myCustomerHIWThumbnailURL: String?,

    // Note text for WhatsApp bot support messages
    @b_2("wspBotSupportMessageNote") val wspBotSupportMessageNote: String?,

    // URL for the WhatsApp support bot (v2)
    @b_2("wspBotUrlV2") val wspBotUrlV2: String?

) {
    // No property of the outer class uses this type, and omsDeliveryOptions is held as a plain
    // String. hourRange may be null, and nothing here limits its length or values.
    data class OmsDeliveryOptions(
        @b_2("hi") val hi: String,
        @b_2("en") val en: String,
        @b_2("dlId") val deliveryId: String,
        @b_2("delta") val delta: Int,
        @b_2("hourRange") val hourRange: List<Int>?
    )
}
