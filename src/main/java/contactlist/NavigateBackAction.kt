package contactlist

import androidx.navigation.NavController as l_2

/**
 * Each call pops the back stack of the held navigation controller.
 */
class NavigateBackAction(val navController: l_2) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
