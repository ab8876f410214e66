/*
 * Immutable UI state for the document screen. The defaults describe an empty, non-loading form
 * with no attachment, and dataChanged starts true.
 */
package app.valmevo.lambdas

import ui.message.UiMessage

data class ValmeVoDocumentViewState(
    val isLoading: Boolean = false,
    val isUpdate: Boolean = false,
    val rejectionReason: String = "",
    val attachmentName: String = "",
    val gstAttachment: Pair<String, String> = Pair("", ""),
    val gstNumber: String = "",
    val dataChanged: Boolean = true,
    val uiMessage: UiMessage? = null
) {
    companion object {
        /**
         * Shared instance holding all the default values.
         */
        val DEFAULT = ValmeVoDocumentViewState()
    }
}
