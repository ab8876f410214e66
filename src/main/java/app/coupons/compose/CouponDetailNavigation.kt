package app.coupons.compose

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListPurchasedCustomerCouponsResponse.PurchasedCustomerCoupon
import androidx.navigation.NavController
import os.CouponDetailsNavAction

private class CouponDetailNavigation(
    private val navController: NavController
) : Function1<PurchasedCustomerCoupon, Unit> {
    /**
     * Only couponId is taken from the tapped coupon; its other fields are not passed on.
     */
    override fun invoke(
            coupon: PurchasedCustomerCoupon
    ) {
        o_2.i(
            navController,
            CouponDetailsNavAction(
                couponId = coupon.couponId,
            ),
        )
    }
}
