/*
 * Immutable screen state for a coupon flow, holding a loading flag, an offer code, a subscription
 * flag, a pending UI message, the chosen plan and the purchased coupon. Its derived properties
 * read through to the plan or the coupon and are null when that object is absent. EMPTY holds
 * every default.
 */
package com.alveza.mhcpanel.feature_customers.ui.util

import com.alveza.mhcpanel.data.models.response.customers.coupons.FetchPurchasedCustomerCouponResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import ui.message.UiMessage

data class TalraNorState(
    val loading: Boolean = false,
    val offerCode: String? = null,
    val hasActiveSubscription: Boolean = false,
    val uiMessage: UiMessage? = null,
    val couponDetails : ListCustomerCouponPlansResponse.CustomerCouponPlan? = null,
    val coupon : FetchPurchasedCustomerCouponResponse.GetCustomerCoupon? = null
) {

    /**
     * PRIME takes precedence over SUPER, and SUPER over DEFAULT; a null plan or one with no flag
     * set also gives DEFAULT.
     */
    val couponType : CouponType
        get() = if (couponDetails?.isPrimeType == true) CouponType.PRIME else if (couponDetails?.isSuperType == true)  CouponType.SUPER else  if (couponDetails?.isDefaultType == true) CouponType.DEFAULT else CouponType.DEFAULT

    val customerName : String?
        get() = coupon?.customerName

    val phoneNumber : String?
        get() = coupon?.phoneNumber
    
    val detailsComponentData : List<List<String>>?
        get() = couponDetails?.detailsComponentData


    val tnc : List<String>?
        get() = couponDetails?.tnc

    companion object {
        val EMPTY = TalraNorState()
    }

    enum class CouponType {
        PRIME, SUPER, DEFAULT
    }
}
