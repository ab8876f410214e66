/*
 * Renders the search screen with the view model and the navigation controller looked up from the
 * given fragment.
 */
package inventory.search.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.inventory.search.StoreInventorySearchViewModel
import com.alveza.mhcpanel.feature_inventory.search.StoreInventorySearchFragment

@Composable
fun SearchScreenBodyContent(
    viewModel: StoreInventorySearchViewModel,
    fragment: StoreInventorySearchFragment
) {
    // findNavController throws if the fragment is not hosted in a navigation graph.
    StoreInventorySearchScreen(
        viewModel, fragment.findNavController()
    )
}
