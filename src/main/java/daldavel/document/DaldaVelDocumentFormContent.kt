/*
 * Holds the document form's state and callbacks and, when invoked inside a composition, renders
 * DaldaVelSubmitButton with them, passing the modifier and state through unchanged.
 */
package daldavel.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DaldaVelDocumentFormContent
(private val modifier: Modifier,
 private val state: DaldaVelDocumentViewState,
 private val onSubmit: () -> Unit,
 private val onForm20Change: (String) -> Unit,
 private val onDocumentAttached: (String, String, String) -> Unit,
 private val onAttachmentPicked: (Pair<String, String>) -> Unit,
 private val onForm21Change: (String) -> Unit,
 private val onExpiryChange: (String) -> Unit,
 private val onRejectionChange: (String) -> Unit,
 private val onDismiss: () -> Unit){
    @Composable
    operator fun invoke() {
        // onSubmit maps to onSubmitClick, onRejectionChange to onUploadClick and onDismiss to
        // onExpiryClick, while the other callbacks keep their own names.
        DaldaVelSubmitButton(
            modifier = modifier,
            state = state,
            onSubmitClick = onSubmit,
            onForm20Change = onForm20Change,
            onDocumentAttached = onDocumentAttached,
            onAttachmentPicked = onAttachmentPicked,
            onForm21Change = onForm21Change,
            onExpiryChange = onExpiryChange,
            onUploadClick = onRejectionChange,
            onExpiryClick = onDismiss,
        )
    }
}
