package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import ui.theme.AppTheme

class StoreInventoryComposeLambda(
    private val state: StoreInventoryAddUpdateViewModel,
    private val composeView: ComposeView
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The screen is wrapped in AppTheme, and its second argument comes from composeView
        // through findNavController.
        AppTheme {
            StoreInventoryAddUpdateScreen(
                state,
                composeView.findNavController()
            )
        }
    }
}
