/*
 * Navigates up one destination on the held NavController each time it is invoked.
 */
package app.ui.content

import androidx.navigation.NavController

internal class RefreshSessionAction(private val controller: NavController) : () -> Unit {
    override fun invoke() { controller.navigateUp() }
}
