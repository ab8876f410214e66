/*
 * Composable function object that renders StoreInventoryAddUpdateScreen with the held view model
 * and NavController. Unlike StoreInventoryComposeLambda, it adds no AppTheme wrapper and takes the
 * NavController directly.
 */
package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class StoreInventoryScreenLambda(
    private val state: StoreInventoryAddUpdateViewModel,
    private val onEvent: NavController
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        StoreInventoryAddUpdateScreen(
            state,
            onEvent
        )
    }
}
