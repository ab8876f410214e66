/*
 * Wraps the store photo document screen as a composable value. The modifier, state and callbacks
 * are held from construction and forwarded to documentList when invoked.
 */
package app.storedocument

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StorePhotoScreen(
    private val modifier: Modifier,
    private val state: StorePhotoDocumentViewState,
    private val onDismiss: () -> Unit,
    private val onCancel: () -> Unit,
    private val onFieldChanged: (String, String) -> Unit,
    private val onAttachmentSelected: (Pair<String, String>) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The cancel callback is forwarded as the list's button click handler.
        documentList(
            modifier = modifier,
            state = state,
            onDismiss = onDismiss,
            onButtonClick = onCancel,
            onFieldChanged = onFieldChanged,
            onAttachmentSelected = onAttachmentSelected
        )
    }
}
