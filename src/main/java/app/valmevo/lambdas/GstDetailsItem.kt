package app.valmevo.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Main form item; passes onCloseClick where ValmeVoDocumentScreenContent passes
 * onBackClick, with the other arguments in the same order.
 */
class GstDetailsItem(
    private val state: ValmeVoDocumentViewState,
    private val onCloseClick: () -> Unit,
    private val onRejectionReasonChange: (String) -> Unit,
    private val onGstNumberChange: (String, String) -> Unit,
    private val onAttachmentClick: (Pair<String, String>) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        DocumentContainer(
            Modifier,
            state,
            onCloseClick,
            onRejectionReasonChange,
            onGstNumberChange,
            onAttachmentClick
        )
    }
}
