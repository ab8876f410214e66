package inventory.form

import d4.l_2

/**
 * Adapts controller.q() to a no-argument action.
 */
class DismissAction(val controller: l_2) : Function0<Unit> {
    override fun invoke() {
        controller.q()
    }
}
