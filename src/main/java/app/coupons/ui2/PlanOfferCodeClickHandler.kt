/*
 * Handles a plan click by navigating to the coupon details destination with that plan's offer
 * code, through the navigateSafe extension on the navigation controller.
 */
package app.coupons.ui2

import app.navigation.navigateSafe
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse.CustomerCouponPlan
import coupons.ui.ToCouponDetailsFragment
import androidx.navigation.NavController
internal class PlanOfferCodeClickHandler(
    private val navController: NavController,
) : (CustomerCouponPlan) -> Unit {
    override fun invoke(plan: CustomerCouponPlan) {
        val offerCode = plan.offerCode
        navController.navigateSafe(ToCouponDetailsFragment(offerCode))
    }
}
