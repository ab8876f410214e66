package app.ui.content

import androidx.navigation.NavController as l_2

/**
 * Forwards each invocation to the controller, with no arguments and no checks.
 */
internal class RefreshSessionAction(private val controller: l_2) : () -> Unit {
    override fun invoke() { controller.navigateUp() }
}
