package app.valmevo.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Same parameters as ValmeVoDocumentScreenContent, but forwards them to DocumentLazyList
 * instead of DocumentContainer, in the same order.
 */
class ValmeVoDocumentScreenPreview(
    private val modifier: Modifier,
    private val state: ValmeVoDocumentViewState,
    private val onBackClick: () -> Unit,
    private val onRejectionReasonChange: (String) -> Unit,
    private val onGstNumberChange: (String, String) -> Unit,
    private val onAttachmentClick: (Pair<String, String>) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DocumentLazyList(
            modifier,
            state,
            onBackClick,
            onRejectionReasonChange,
            onGstNumberChange,
            onAttachmentClick
        )
    }
}
