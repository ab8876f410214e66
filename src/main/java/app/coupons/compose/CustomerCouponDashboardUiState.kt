/*
 * Holds the coupon dashboard's state: whether it is loading, an optional message to show, and
 * optional counter stats.
 */
package app.coupons.compose

import com.alveza.mhcpanel.data.models.response.customers.coupons.CouponDashboardCountersResponse
import ui.message.UiMessage

data class CustomerCouponDashboardUiState(
    val loading: Boolean = false,
    val message: UiMessage? = null,
    val dashboardStats: CouponDashboardCountersResponse.CouponDashboardCounters? = null
) {
    companion object {
        /**
         * Starting state: not loading, with no message and no stats.
         */
        val EMPTY = CustomerCouponDashboardUiState()
    }
}
