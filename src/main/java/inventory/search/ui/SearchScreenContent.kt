/*
 * Entry composable for the search screen: it composes the body inside ComposeContainer's Render,
 * passing the view model and fragment straight through.
 */
package inventory.search.ui

import androidx.compose.runtime.Composable
import app.inventory.search.StoreInventorySearchViewModel
import com.alveza.mhcpanel.feature_inventory.search.StoreInventorySearchFragment
import ui.lifecycle.compose.ComposeContainer.Render

@Composable
fun SearchScreenContent(
    viewModel: StoreInventorySearchViewModel,
    fragment: StoreInventorySearchFragment
) {
    Render { SearchScreenBodyContent(viewModel, fragment) }
}
