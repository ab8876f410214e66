/*
 * Immutable snapshot of the document screen, holding loading and update flags, the two forms'
 * names, values and attachments, the expiry, the rejection reason and an optional message.
 */
package daldavel.document

import ui.message.UiMessage

data class DaldaVelDocumentViewState(
    val isLoading: Boolean = false,
    val isUpdate: Boolean = false,
    val isUploadedOrPending: Boolean = true,
    val form20Name: String = "",
    val form20: String = "",
    val form20Attachment: Pair<String, String> = Pair("", ""),
    val form21Name: String = "",
    val form21: String = "",
    val form21Attachment: Pair<String, String> = Pair("", ""),
    val expiry: String = "",
    val dataChanged: Boolean = true,
    val rejectionReason: String = "",
    val uiMessage: UiMessage? = null
) {
    companion object {
        /**
         * Shared instance built from the defaults, in which isUploadedOrPending and dataChanged
         * start true and the text fields start empty.
         */
        val Default = DaldaVelDocumentViewState()
    }
}
