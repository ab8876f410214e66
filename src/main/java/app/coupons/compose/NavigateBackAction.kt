/*
 * Backs out of the current screen by popping the navigation back stack once per invocation.
 */
package app.coupons.compose

import androidx.navigation.NavController
private class NavigateBackAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
