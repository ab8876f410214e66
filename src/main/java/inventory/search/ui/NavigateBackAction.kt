/*
 * No-argument callback that moves up one destination through navigateUp.
 */
package inventory.search.ui

import androidx.navigation.NavController

class NavigateBackAction(private val navigator: NavController) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}
