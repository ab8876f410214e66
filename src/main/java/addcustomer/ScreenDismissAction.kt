/*
 * Closes the screen by popping the top destination off the navigation back stack.
 */
package addcustomer

import androidx.navigation.NavController

public class ScreenDismissAction(
    private val navigator: NavController
) : Function0<Unit> {
    override fun invoke() {
        navigator.popBackStack()
    }
}
