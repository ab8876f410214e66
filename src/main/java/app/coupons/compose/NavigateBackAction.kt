package app.coupons.compose

import androidx.navigation.NavController as l_2
/**
 * Each invocation calls q() on the controller it was given.
 */
private class NavigateBackAction(
    private val navController: l_2
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
