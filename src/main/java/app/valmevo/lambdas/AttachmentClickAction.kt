/*
 * Adapts onAttachmentClick into a no-argument click handler that passes state.gstAttachment.
 */
package app.valmevo.lambdas

class AttachmentClickAction(
    private val onAttachmentClick: (Pair<String, String>) -> Unit,
    private val state: ValmeVoDocumentViewState
) : () -> Unit {
    override fun invoke() {
        onAttachmentClick(state.gstAttachment)
    }
}
