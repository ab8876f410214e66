/*
 * Bundles the packaging view model and its three callbacks into a no-argument composable that
 * hands them unchanged to PackagingComposables.PackagingScreen.
 */
package inventory.packaging2

import androidx.compose.runtime.Composable
import inventory.packaging.StoreInventoryPackagingViewModel
import inventory.packaging2.PackagingComposables.PackagingScreen

class SearchScreenWrapper(
    private val screenState: StoreInventoryPackagingViewModel,
    private val onBack: () -> Unit,
    private val onSelect: (String, String) -> Unit,
    private val onQueryChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed positionally, so their order must match PackagingScreen's
        // parameter list.
        PackagingScreen(
            screenState,
            onBack,
            onSelect,
            onQueryChange
        )
    }
}
