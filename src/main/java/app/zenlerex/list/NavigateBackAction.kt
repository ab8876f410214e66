/*
 * Wraps a NavController as a no-argument callback that pops the back stack.
 */
package app.zenlerex.list

import androidx.navigation.NavController

class NavigateBackAction(private val navigator : NavController) : () -> Unit {
    override fun invoke(){
        navigator.popBackStack()
    }
}
