/*
 * Composes CouponDetailsList from a fixed modifier, state and share action, so the call can be
 * passed wherever a composable lambda is expected.
 */
package talraNor

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState

// Re-runs the coupon details scaffold with the captured arguments.
internal class CouponDetailsScreenWrapper(
    private val modifier: Modifier,
    private val state: TalraNorState,
    private val onShare: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onShare becomes the list's onShareCoupons.
        CouponDetailsList(
            modifier = modifier,
            state = state, onShareCoupons = onShare
        )
    }
}
