/*
 * Turns a chosen purchased coupon into navigation to the coupon details destination.
 */
package app.coupons.compose

import app.navigation.navigateSafe
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListPurchasedCustomerCouponsResponse.PurchasedCustomerCoupon
import androidx.navigation.NavController
import os.CouponDetailsNavAction

private class CouponDetailNavigation(
    private val navController: NavController
) : Function1<PurchasedCustomerCoupon, Unit> {
    override fun invoke(
            coupon: PurchasedCustomerCoupon
    ) {
        // Only couponId is put into CouponDetailsNavAction; no other field of the coupon reaches
        // the destination.
        navController.navigateSafe(
            CouponDetailsNavAction(
                couponId = coupon.couponId,
            ),
        )
    }
}
