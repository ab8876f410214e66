package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import oa.a_2
import ui.theme.AppTheme

class StoreInventoryComposeLambda(
    private val state: StoreInventoryAddUpdateViewModel,
    private val composeView: ComposeView
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The screen is wrapped in AppTheme, and its second argument comes from composeView
        // through a_2.r.
        AppTheme {
            StoreInventoryAddUpdateScreen(
                state,
                a_2.r(composeView)
            )
        }
    }
}
