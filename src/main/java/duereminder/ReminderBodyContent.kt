/*
 * Lays out the reminder form body as a column padded by 16dp, with the amount field above the
 * attachment section and 24dp between them. Both children read from the single
 * AddNewDueReminderViewState snapshot given at construction.
 */
package duereminder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

internal class ReminderBodyContent(
    private val viewState: AddNewDueReminderViewState,
    private val onAmountChange: (String) -> Unit,
    private val focusRequester: FocusRequester,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
    private val onShare: (String, String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // Only the column is padded. The field gets a bare Modifier, shows viewState.amount
            // and reports edits through onAmountChange.
            dueReminderAmountField(
                Modifier,
                viewState.amount,
                onAmountChange,
                focusRequester,
            )

            // The section is enabled only while isLoading is false. It receives the attachment
            // path (the first half of the pair), not its MIME type.
            dueReminderAttachmentSection(
                Modifier.fillMaxWidth(),
                !viewState.isLoading,
                viewState.attachmentPath.first,
                onSave,
                onCancel,
                onShare,
            )
        }
    }
}
