package inventory.form

import androidx.navigation.NavController

/**
 * Adapts controller.popBackStack() to a no-argument action.
 */
class DismissAction(val controller: NavController) : Function0<Unit> {
    override fun invoke() {
        controller.popBackStack()
    }
}
