/*
 * Builds the coupon screen route from a fragment's context, so callers pass only the view model,
 * the compose view and the fragment.
 */
package app.coupons.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.alveza.mhcpanel.feature_customers.ui.coupons.buynewcoupons.BuyNewCouponsFragment
import coupons.ui.BuyNewCouponsViewModel

internal class BuyNewCouponsHost(
    private val callbacks: BuyNewCouponsViewModel,
    private val composeView: ComposeView,
    private val fragment: BuyNewCouponsFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The navigation controller is looked up from the compose view on every invocation, and
        // the deeplink navigator comes from the fragment.
        CouponScreenRoute(
            callbacks,
            composeView.findNavController(),
            fragment.navigator,
        )
    }
}
