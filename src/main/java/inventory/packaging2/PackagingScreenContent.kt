/*
 * Renders the packaging screen inside ComposeContainer.Render as a composable function object.
 * Back navigates up through the compose view's nav controller. Choosing an item hands a result
 * bundle back through the fragment. Query edits go to the view model's search query.
 */
package inventory.packaging2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.feature_inventory.packaging.StoreInventoryPackagingFragment
import inventory.packaging.StoreInventoryPackagingViewModel
import ui.lifecycle.compose.ComposeContainer

/**
 * Composable content for inventory packaging screen.
 */
class PackagingScreenContent(
    private val viewModel: StoreInventoryPackagingViewModel,
    private val composeView: ComposeView,
    private val fragment: StoreInventoryPackagingFragment,
) : @Composable
() -> Unit{
    @Composable
    override fun invoke() {
        ComposeContainer.Render {
        // The result keys SELECTED_ITEM and INCOMING_PURPOSE must match the keys the screen
        // receiving the result reads.
        PackagingComposables.PackagingScreen(
            viewModel,
            onBack = { composeView.findNavController().navigateUp() },
            onSelect = { purpose, item ->
                val result = bundleOf(
                    "SELECTED_ITEM" to item,
                    "INCOMING_PURPOSE" to purpose,
                )
                fragment.navigateBackWithResult(result)
            },
            onQueryChange = { viewModel.updateSearchQuery(it) },
        )
        }
    }
}
