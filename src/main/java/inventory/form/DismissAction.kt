package inventory.form

import androidx.navigation.NavController as l_2

/**
 * Adapts controller.popBackStack() to a no-argument action.
 */
class DismissAction(val controller: l_2) : Function0<Unit> {
    override fun invoke() {
        controller.popBackStack()
    }
}
