/*
 * Binds the arguments of dueReminderAttachmentSection into a composable function object. On invoke
 * it forwards the modifier, enabled flag, customer number and the save, cancel and share callbacks
 * unchanged.
 */
package duereminder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ReminderFormLambda(
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val customerNumber: String,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
    private val onShare: (String, String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dueReminderAttachmentSection(
            modifier,
            isEnabled,
            customerNumber,
            onSave,
            onCancel,
            onShare,
        )
    }
}
