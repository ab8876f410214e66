/*
 * Runs the coupon-customer screen inside PlanCustomerTheme. invoke gives the theme a lambda that
 * oa.a_2.m builds from key -691149950 and a new CreateCouponCustomerScreen holding the same args,
 * view and fragment.
 */
@file:Suppress("UNCHECKED_CAST")

package app.customers.search2

import androidx.compose.ui.platform.ComposeView
import args.SelectCouponCustomerArgs
import com.alveza.mhcpanel.feature_customers.ui.coupons.selectcustomer.SelectCouponCustomerFragment
import theme.Themes

class CreateCouponCustomerHost(
    val args: SelectCouponCustomerArgs,
    val composeView: ComposeView,
    val fragment: SelectCouponCustomerFragment,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            // The result of oa.a_2.m is cast to the two-argument function type that the theme
            // takes, and 6 is the flags value passed along with the composer.
            Themes.PlanCustomerTheme(
                oa.a_2.m(
                    composer, -691149950, true,
                    CreateCouponCustomerScreen(args, composeView, fragment)
                ) as (m0.g_2, Int) -> Unit,
                composer, 6
            )
        }
    }
}
