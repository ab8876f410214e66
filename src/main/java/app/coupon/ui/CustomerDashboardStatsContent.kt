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
        // The callbacks map by position: first goes to stats info, second to total sales, third to
        // total due. Swapping the constructor arguments swaps these actions.
        DashboardStatsHeader(
            modifier = modifier,
            customerDashboard = stats,
            isStatsVisible = isVisible,
            onStatsInfoClick = onClickFirst,
            onClickTotalSales = onClickSecond,
            onClickTotalDue = onClickThird
        )
    }
}
