/*
 * Bundles a modifier, a snapshot of the screen state and a plan click callback into a composable
 * object that draws CouponPlanList.
 */
package app.coupons.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse.CustomerCouponPlan

internal class BuyNewCouponsContent(
    private val modifier: Modifier,
    private val uiState: BuyNewCouponsUiState,
    private val onPlanClick: (CustomerCouponPlan) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click callback is forwarded unchanged under the name onPlanSelected.
        CouponPlanList(
            modifier = modifier,
            uiState = uiState,
            onPlanSelected = onPlanClick,
        )
    }
}
