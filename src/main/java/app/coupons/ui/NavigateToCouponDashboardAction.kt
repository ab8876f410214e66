package app.coupons.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.navigation.R

internal class NavigateToCouponDashboardAction(
    private val navController: NavController,
) : () -> Unit {

    /**
     * Serves as both the Got it click and the back handler. These directions carry no arguments.
     */
    override fun invoke() {
        o_2.i(
            navController,
            ActionOnlyNavDirections(R.id.action_customerCouponDashboardFragment)
        )
    }
}
