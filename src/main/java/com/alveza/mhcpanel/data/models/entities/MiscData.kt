/*
 * Stores one flat record of app-wide settings as an ObjectBox entity: URLs for help, marketing
 * cards and bots, earning and commission amounts, a price, and accepted UPI handles.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * obId defaults to 0, which ObjectBox treats as a new object and replaces with an assigned id on
 * put; the nullable fields default to null, so callers may leave them out.
 */
@Entity
data class MiscData(
    @Id
    override var obId: Long = 0L,
    val faqURL: String,
    val galroTraIcon: String,
    val totalEarning: Int,
    val referralEarning: Int,
    val econsultEarning: Int,
    val marketingBusinessCardEn: String,
    val marketingBusinessCardHi: String,
    val marketingPromoCardEn: String,
    val marketingPromoCardHi: String,
    val marketingWSCardEn: String,
    val marketingWSCardHi: String,
    val storeLink: String? = null,
    val econsultCommission: Int? = null,
    val followupCommission: Int? = null,
    val primeMembershipPrice: Int? = null,
    val validUpiHandles: List<String>? = null,
    val whatsAppBotUrl: String? = null,
    val whatsNewInChemistURL: String? = null,
    val obbeLixA4URLEn: String? = null,
    val obbeLixA4URLHi: String? = null,
    val myCustomerHIWThumbnailURL: String? = null,
    val myCustomerHIWVideoId: String? = null,
    val wspBotSupportMessageNote: String? = null,
    val wspBotUrlV2: String? = null
) : SehatSathiEntity
