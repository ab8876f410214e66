package app.di5

import com.alveza.mhcpanel.data.models.entities.OmsProfile

internal fun HomeViewModel.setupUserProperties() {
    // With no stored profile, the property is "unspecified".
    val oMSShopProfileResponse: OmsProfile? = boxOmsProfile.getProfile()
    // Agent payout information can stand in for payment modes; an unset agent counts as none.
    val discounts = oMSShopProfileResponse?.discounts
    // A profile is complete when it has discounts, a way to get paid and timings
    analytics.setUserProperty(
        "oms_shop_profile",
        if (oMSShopProfileResponse == null) {
            "unspecified"
        } else if (!(if (discounts.isNullOrEmpty()) false else true) || !(((if (oMSShopProfileResponse.paymentModes.isNullOrEmpty()) false else true) || agentLiveData.value?.payoutInformation != null) && oMSShopProfileResponse.timings != null)) {
            "incomplete"
        } else {
            "complete"
        }
    )
}
