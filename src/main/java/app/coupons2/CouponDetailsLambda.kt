/*
 * Renders a CouponCard from a title, coupon type and click handler, passing the modifier through
 * unchanged and the title as its text.
 */
package app.coupons2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState

@Composable
fun CouponDetailsLambda(
    modifier:Modifier,
    title:String,
    couponType: TalraNorState.CouponType,
    onClick:() ->Unit
) {
    return CouponCard(
        modifier = modifier,
        text = title,
        type = couponType,
        onClick = onClick
    )
}
