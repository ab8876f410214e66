/*
 * Returns a callback that pops the nav back stack; it reloads nothing.
 */
package app.customers.search2

import androidx.navigation.NavController
object RefreshAction {
    operator fun invoke(
        navController: NavController,
    ): () -> Unit =
        {
            navController.popBackStack()
        }
}
