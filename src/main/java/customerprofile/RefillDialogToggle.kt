/*
 * Draws an action button in the theme's onSurface tint whose click closes the refill dialog.
 */
package customerprofile

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.coupon.ui.ActionButton

internal class RefillDialogToggle(
    private val visibleState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActionButton(
            tint = MaterialTheme.colors.onSurface,
            onClick = remember(visibleState) { HideRefillDialogAction(visibleState) }
        )
    }
}
