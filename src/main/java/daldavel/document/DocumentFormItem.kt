/*
 * Renders the document form as a lazy list item by passing the stored state and callbacks to
 * DaldaVelScaffold with the bare Modifier.
 */
package daldavel.document

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DocumentFormItem(
    private val state: DaldaVelDocumentViewState,
    private val onSubmit: () -> Unit,
    private val onForm20Change: (String) -> Unit,
    private val onForm21Change: (String) -> Unit,
    private val onExpiryChange: (String) -> Unit,
    private val onDocumentNameChange: (String) -> Unit,
    private val onDocumentAttached: (String, String, String) -> Unit,
    private val onAttachmentPicked: (Pair<String, String>) -> Unit
) {

    @Composable
    operator fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope) {
        // onSubmit is passed as onExpiryClick and onDocumentNameChange as onUploadClick, while the
        // remaining callbacks keep their names.
        DaldaVelScaffold(
            modifier = Modifier,
            state = state,
            onExpiryClick = onSubmit,
            onForm20Change = onForm20Change,
            onForm21Change = onForm21Change,
            onExpiryChange = onExpiryChange,
            onUploadClick = onDocumentNameChange,
            onDocumentAttached = onDocumentAttached,
            onAttachmentPicked = onAttachmentPicked
        )
    }
}
