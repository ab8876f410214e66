/*
 * Holds a modifier and three nullable counts from construction and, when invoked as a composable,
 * passes them positionally to CouponStats in that order.
 */
package app.coupons.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class DashboardCountsCall(
    private val modifier: Modifier,
    private val businessCount: Int?,
    private val customerCount: Int?,
    private val orderCount: Int?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CouponStats(
            modifier,
            businessCount,
            customerCount,
            orderCount
        )
    }
}
