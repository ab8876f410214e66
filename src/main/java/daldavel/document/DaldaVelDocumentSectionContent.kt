/*
 * Stores a modifier, the view state and the field and attachment callbacks, and when invoked
 * inside a composition renders DaldaVelScaffold with them, with the modifier and state passed
 * through unchanged.
 */
package daldavel.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DaldaVelDocumentSectionContent
(private val modifier: Modifier,
    private val state: DaldaVelDocumentViewState,
    private val onSubmit: () -> Unit,
    private val onForm20Change: (String) -> Unit,
    private val onForm21Change: (String) -> Unit,
    private val onExpiryChange: (String) -> Unit,
    private val onDocumentNameChange: (String) -> Unit,
    private val onDocumentAttached: (String, String, String) -> Unit,
    private val onAttachmentPicked: (Pair<String, String>) -> Unit) {
    @Composable
    operator fun invoke() {
        // onSubmit is supplied as onExpiryClick and onDocumentNameChange as onUploadClick, while
        // every other callback keeps its name.
        DaldaVelScaffold(
            modifier = modifier,
            state = state,
            onExpiryClick = onSubmit,
            onForm20Change = onForm20Change,
            onForm21Change = onForm21Change,
            onExpiryChange = onExpiryChange,
            onUploadClick = onDocumentNameChange,
            onDocumentAttached = onDocumentAttached,
            onAttachmentPicked = onAttachmentPicked,
        )
    }
}
