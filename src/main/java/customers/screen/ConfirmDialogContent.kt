package customers.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import text.i1_2

private class ConfirmDialogContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val showDialog: State<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = i1_2.e(i1_2.k(Modifier, 0f, 1), 0f, 56f, 1)
        // Reads the State inside invoke, so a change to showDialog recomposes this content.
        val isVisible = showDialog.value
        SelectionBadge(modifier, isVisible, onDismiss, onConfirm)
    }
}
