/*
 * Composes SelectCouponCustomerContainer from the stored args, a value that oa.a_2.r derives from
 * the ComposeView, and fragment.viewModel, which is read at each invoke rather than when the
 * object is built.
 */
package app.customers.search2

import androidx.compose.ui.platform.ComposeView
import args.SelectCouponCustomerArgs
import com.alveza.mhcpanel.feature_customers.ui.coupons.selectcustomer.SelectCouponCustomerFragment

class CreateCouponCustomerScreen(
    val args: SelectCouponCustomerArgs,
    val composeView: ComposeView,
    val fragment: SelectCouponCustomerFragment,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            SelectCouponCustomerScreenKt.SelectCouponCustomerContainer(
                args, oa.a_2.r(composeView), fragment.viewModel, composer, 584
            )
        }
    }
}
