/*
 * Captures a modifier, a UI state and a back callback; when invoked as a composable, it forwards
 * all three unchanged to showInfoPanel.
 */
package app.compose2

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

class ChangeCustomerContentWrapper(
    private val modifier: Modifier,
    private val state: ChangeCouponCustomerUiState,
    private val onBack: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        showInfoPanel(
            modifier = modifier,
            state = state,
            onBack = onBack,
        )
    }
}
