/*
 * Composes a call to a2_2.b each time it is invoked. It passes the stored onClick, a 16f shape
 * from h0.i_2.c, a green_700_v3 background, a content color read from the composer, and fabContent
 * as the content.
 */
package app.customers.search2

import androidx.compose.material.a2_2
import com.alveza.mhcpanel.feature_customers.R
import resources.ColorResources

class AddCouponCustomerTopBarUtils(
    val onClick: () -> Unit,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        // (changed and 0xb) == 2 holds for changed 2 or 6 but not for 3. Only then, and only if
        // composer.q() is also true, composer.z() runs in place of the body.
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            val contentColor = composer.B(androidx.compose.material.y_2.a_5).l()
            val backgroundColor = ColorResources.colorFromRes(R.color.green_700_v3, composer)
            val shape = h0.i_2.c(16f)
            // The flags keep bits 1 to 3 of changedFlags after a shift of 18. For example,
            // changedFlags 0x80000 gives 2, so 0xc00002 is passed.
            a2_2.b(
                onClick, null, null, shape, backgroundColor, contentColor, null,
                SelectCouponCustomerSingletons.fabContent, composer, (changedFlags shr 18 and 0xe) or 0xc00000, 70
            )
        }
    }
}
