/*
 * Composable wrapper that draws the document screen by forwarding its modifier, state and
 * callbacks unchanged to DocumentContainer, so the caller chooses the outer modifier.
 */
package app.valmevo.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ValmeVoDocumentScreenContent(
    private val modifier: Modifier,
    private val state: ValmeVoDocumentViewState,
    private val onBackClick: () -> Unit,
    private val onRejectionReasonChange: (String) -> Unit,
    private val onGstNumberChange: (String, String) -> Unit,
    private val onAttachmentClick: (Pair<String, String>) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DocumentContainer(
            modifier,
            state,
            onBackClick,
            onRejectionReasonChange,
            onGstNumberChange,
            onAttachmentClick
        )
    }
}
