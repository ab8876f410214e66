/*
 * Closes the current destination by popping the NavController back stack.
 */
package app.ui5

import androidx.navigation.NavController

class DismissNavigationAction(
    val navigator: NavController
) : () -> Unit {

    override fun invoke() {
        navigator.popBackStack()
    }
}
