package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse

class CouponCardClickAction(
    private val onCardClick: (String) -> Unit,
    private val poster: ListCustomerCouponPlansResponse.CustomerCouponPlan.BriroNex
) : () -> Unit {
    /**
     * Invokes the card click callback with the poster's cardId.
     */
    override fun invoke() {
        // Only the cardId reaches the callback; it is read at click time.
        onCardClick(poster.cardId)
    }
}
