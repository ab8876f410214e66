/*
 * Closes the coupons intro screen by popping the current destination off the navigation back
 * stack.
 */
package app.coupons.intro

import androidx.navigation.NavController

class CouponsIntroBackAction(
    private val navController: NavController,
) : Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }
}
