/*
 * Pops the current destination off the nav back stack when invoked.
 */
package app.website.intro

import androidx.navigation.NavController

internal class NavigateBackAction (
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
