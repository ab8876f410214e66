package app.customers.search2

import androidx.navigation.NavController as l_2
/**
 * Returns a no-argument callback that calls q on the given navController.
 */
object RefreshAction {
    operator fun invoke(
        navController: l_2,
    ): () -> Unit =
        {
            navController.popBackStack()
        }
}
