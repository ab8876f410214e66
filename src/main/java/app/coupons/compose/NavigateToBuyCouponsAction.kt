package app.coupons.compose

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.navigation.R.id as NavIds
import androidx.navigation.ActionOnlyNavDirections as a_2
import androidx.navigation.NavController as l_2
private class NavigateToBuyCouponsAction(
    private val navController: l_2
) : Function0<Unit> {
    override fun invoke() {
        // Passes the controller and the to_buyNewCouponsFragment destination to o_2.i.
        o_2.i(
            navController,
            a_2(
                NavIds.to_buyNewCouponsFragment,
            )
        )
    }
}
