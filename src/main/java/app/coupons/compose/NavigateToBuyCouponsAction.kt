package app.coupons.compose

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.navigation.R.id as NavIds
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
private class NavigateToBuyCouponsAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        // Passes the controller and the to_buyNewCouponsFragment destination to o_2.i.
        o_2.i(
            navController,
            ActionOnlyNavDirections(
                NavIds.to_buyNewCouponsFragment,
            )
        )
    }
}
