package app.coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse

class CustomerDashboardStatsContent(
    private val modifier: Modifier,
    private val stats: CustomerDashboardStatsResponse,
    private val isVisible: Boolean,
    private val onClickFirst: () -> Unit,
    private val onClickSecond: () -> Unit,
    private val onClickThird: () -> Unit
) : @Composable () -> Unit {
    /**
     * Renders the DashboardStatsHeader composable and passes through the current parameters.
     */
    @Composable
    override fun invoke() {
        // The callbacks map by position: first goes to all reminders, second to coupons, third to
        // adding a customer. Swapping the constructor arguments swaps these actions.
        DashboardStatsHeader(
            modifier = modifier,
            stats = stats,
            couponsEnabled = isVisible,
            onAllRemindersClicked = onClickFirst,
            onCouponsClicked = onClickSecond,
            onAddNewCustomer = onClickThird
        )
    }
}
