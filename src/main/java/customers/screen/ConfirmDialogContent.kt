/*
 * Renders a full-width selection badge at least 56dp tall, passing it the dismiss and confirm
 * callbacks and the visibility flag from a shared State.
 */
package customers.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

private class ConfirmDialogContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val showDialog: State<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 56.dp)
        // Reading the State inside this composable makes it recompose whenever the visibility flag
        // changes.
        val isVisible = showDialog.value
        SelectionBadge(modifier, isVisible, onDismiss, onConfirm)
    }
}
