/*
 * Holds the data for a service-charge request. Every property except appVersionCode has a default,
 * so a caller must give only the version code and can name just the fields that apply.
 */
package com.alveza.mhcpanel.data.models.request

data class RequestServiceCharge(
    val phoneNumber: String? = null,
    val serviceName: String? = null,
    val acsParams: AcsParams? = null,
    val couponCode: String = "",
    val useFlyyPoints: Boolean = true,
    val couponParams: CouponParams? = null,
    val userId: Int = 0,
    val econsultParams: String? = null,
    val appGUID: String = "",
    val appVersionCode:Int,
    val followupParams: String? = null,
    val primeParams: PrimeParams? = null
) {
    /**
     * Fixed text labels kept next to the request. No code in this class reads them.
     */
    companion object {
        const val STORE_WEBSITE_PURCHASE = "Chemist Website"
        const val PRIME_PLAN_GOLD = "gold"
        const val CUSTOMER_COUPON_ACTIVATION = "Coupon Activation"
        const val QUERY_TYPE_PRIME_SUBSCRIPTION = "Prime Membership"
        const val AD_POSTERS_PURCHASE = "Ad Posters"
        const val QUERY_TYPE_SERVICE_NAME = "Aayu Card Subscription"
    }
}
