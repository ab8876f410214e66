/*
 * Closes the refill dialog by writing false to the shared visibility state through setDialogOpen.
 */
package customerprofile

import androidx.compose.runtime.MutableState

internal class HideRefillDialogAction(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setDialogOpen(
            visibleState = visibleState,
            visible = false
        )
    }
}
