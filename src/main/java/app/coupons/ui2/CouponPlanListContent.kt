/*
 * Adds one lazy list item per coupon plan to a LazyListScope, with shared content type and item
 * content helpers.
 */
package app.coupons.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse.CustomerCouponPlan

internal class CouponPlanListContent(
    private val uiState: BuyNewCouponsUiState,
    private val onPlanClick: (CustomerCouponPlan) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Read once so the count, content type and item content all use the same list.
        val plansSnapshot = uiState.plans
        scope.items(
            count = plansSnapshot.size,
            key = null,
            contentType = PlanIndexLambda(NullResultFunction, plansSnapshot),
            itemContent = CouponListItemsContent(plansSnapshot, onPlanClick),
        )
    }
}
