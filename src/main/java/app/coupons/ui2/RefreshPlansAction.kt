/*
 * Pops the top destination off the navigation back stack when invoked.
 */
package app.coupons.ui2

import androidx.navigation.NavController
internal class RefreshPlansAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
