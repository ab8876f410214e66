package contactlist

import d4.l_2
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Each call runs q() on the held navigation controller.
 */
class NavigateBackAction(val navController: l_2) : Function0<Unit> {
    override fun invoke() {
        navController.q()
    }
}
