package contactlist

import androidx.navigation.NavController

/**
 * Each call pops the back stack of the held navigation controller.
 */
class NavigateBackAction(val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
