/*
 * Composes StoreInventorySearchScreen with the given view model and navigation controller, adding
 * nothing of its own.
 */
package inventory.search.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.inventory.search.StoreInventorySearchViewModel

@Composable
fun ContentRecomposeAction(viewModel: StoreInventorySearchViewModel, navigator: NavController) {
    StoreInventorySearchScreen(viewModel = viewModel, navController = navigator)
}
