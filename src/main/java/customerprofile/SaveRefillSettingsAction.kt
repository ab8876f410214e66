/*
 * Confirms refill settings by closing the dialog first, then passing the captured state to
 * onConfirm.
 */
package customerprofile

import androidx.compose.runtime.MutableState

internal class SaveRefillSettingsAction(
    private val onConfirm: (CustomerProfileUiState) -> Unit,
    private val settings: CustomerProfileUiState,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setDialogOpen(
            visibleState = visibleState,
            visible = false
        )
        // Receives the state object captured at construction, not one read at click time.
        onConfirm(settings)
    }
}
