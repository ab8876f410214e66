/*
 * Fills a lazy list for the document screen with an optional rejection banner followed by the
 * details form, each added under a fixed string key. Because invoke takes a LazyListScope, an
 * instance can be passed as a lazy list's content, and both items read the same state.
 */
package app.valmevo.lambdas

import androidx.compose.foundation.lazy.LazyListScope

class ValmeVoLazyColumn(
    private val state: ValmeVoDocumentViewState,
    private val onCloseClick: () -> Unit,
    private val onRejectionReasonChange: (String) -> Unit,
    private val onGstNumberChange: (String, String) -> Unit,
    private val onAttachmentClick: (Pair<String, String>) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The banner is added only for a non-blank reason. For example, "  " adds nothing, and the
        // details item then comes first.
        if (state.rejectionReason.isNotBlank()) {
            lazyListScope.item(
                key = GST_CERTIFICATE_DOCUMENT_REJECTION,
                content = { RejectionReasonItem(state).invoke(this) }
            )
        }
        // Added unconditionally, so it is always the last item.
        lazyListScope.item(
            key = GST_CERTIFICATE_DOCUMENT_DETAILS,
            content = {
                GstDetailsItem(
                    state,
                    onCloseClick,
                    onRejectionReasonChange,
                    onGstNumberChange,
                    onAttachmentClick
                ).invoke(this)
            }
        )
    }

    /**
     * Fixed keys keep each item's identity stable when the banner appears or disappears.
     */
    internal companion object {
        private const val GST_CERTIFICATE_DOCUMENT_REJECTION: String =
            "gst document rejection"

        private const val GST_CERTIFICATE_DOCUMENT_DETAILS: String =
            "gst document details"
    }
}
