/*
 * Opens the refill dialog by writing true to the shared visibility state through setDialogOpen.
 */
package customerprofile

import androidx.compose.runtime.MutableState

internal class ShowRefillDialogAction(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setDialogOpen(
            visibleState = visibleState,
            visible = true
        )
    }
}
