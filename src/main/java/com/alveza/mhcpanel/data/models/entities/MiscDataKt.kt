/*
 * Copies a GlobalDataConfiguration into a new MiscData entity; the JvmName annotation sets the
 * name of the Java class that holds this top-level function.
 */
@file:JvmName("MiscDataKt")

package com.alveza.mhcpanel.data.models.entities

import com.alveza.mhcpanel.data.models.response.appconfig.GlobalDataConfiguration

/**
 * Each field is copied to the property of the same name, except upiHandles, which becomes
 * validUpiHandles; no value is checked or transformed.
 */
fun GlobalDataConfiguration.toMiscData(): MiscData {
    // obId is not passed, so it stays at its default of 0 and ObjectBox treats the result as a new
    // object when it is put.
    return MiscData(
        faqURL = faqURL,
        galroTraIcon = galroTraIcon,
        totalEarning = totalEarning,
        referralEarning = referralEarning,
        econsultEarning = econsultEarning,
        marketingBusinessCardEn = marketingBusinessCardEn,
        marketingBusinessCardHi = marketingBusinessCardHi,
        marketingPromoCardEn = marketingPromoCardEn,
        marketingPromoCardHi = marketingPromoCardHi,
        marketingWSCardEn = marketingWSCardEn,
        marketingWSCardHi = marketingWSCardHi,
        storeLink = storeLink,
        econsultCommission = econsultCommission,
        followupCommission = followupCommission,
        primeMembershipPrice = primeMembershipPrice,
        validUpiHandles = upiHandles,
        whatsAppBotUrl = whatsAppBotUrl,
        whatsNewInChemistURL = whatsNewInChemistURL,
        obbeLixA4URLEn = obbeLixA4URLEn,
        obbeLixA4URLHi = obbeLixA4URLHi,
        myCustomerHIWThumbnailURL = myCustomerHIWThumbnailURL,
        myCustomerHIWVideoId = myCustomerHIWVideoId,
        wspBotSupportMessageNote = wspBotSupportMessageNote,
        wspBotUrlV2 = wspBotUrlV2
    )
}
