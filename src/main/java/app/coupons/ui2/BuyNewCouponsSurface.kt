/*
 * Renders the coupon host inside ComposeContainer.Render, handing over the same view model,
 * compose view and fragment.
 */
package app.coupons.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.coupons.buynewcoupons.BuyNewCouponsFragment
import coupons.ui.BuyNewCouponsViewModel
import ui.lifecycle.compose.ComposeContainer

internal class BuyNewCouponsSurface(
    private val callbacks: BuyNewCouponsViewModel,
    private val composeView: ComposeView,
    private val fragment: BuyNewCouponsFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The host is built inside the lambda and invoked at once, so it is created only when the
        // container runs that lambda.
        ComposeContainer.Render({ BuyNewCouponsHost(callbacks, composeView, fragment)() })
    }
}
