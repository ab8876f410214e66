package app.ui5

import androidx.navigation.NavController as l_2

/**
 * Same call as the fallback branch of DismissSheetHandler, but without the sheet check.
 */
class DismissNavigationAction(
    val navigator: l_2
) : () -> Unit {

    override fun invoke() {
        navigator.popBackStack()
    }
}
