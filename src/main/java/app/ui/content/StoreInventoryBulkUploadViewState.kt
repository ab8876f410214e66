/*
 * Holds the bulk upload screen's state as one immutable value. Every field has a default, and
 * DEFAULT is the all-default instance.
 */
package app.ui.content

import ui.message.UiMessage

data class StoreInventoryBulkUploadViewState(
    val isLoading: Boolean = false,
    val isUploading: Boolean = false,
    val isGuest: Boolean = false,
    val isApproved: Boolean = false,
    val showSpotlight: Boolean = false,
    val attachment: Pair<String, String> = Pair("", ""),
    val showUploadedDialog: Boolean = false,
    val whatsAppBotUrl: String = "",
    val attachmentName: String? = null,
    val uploadedDocumentName: String? = null,
    val documentTs: Long? = null,
    val documentUrl: String? = null,
    val documentStatus: Int = 0,
    val showWebsiteDialog: Boolean = false,
    val itemCount: Int = 0,
    val uiMessage: UiMessage? = null
) {

    /**
     * True when either part of attachment is blank, so the default Pair("", "") yields true and
     * only two non-blank parts yield false.
     */
    fun hasAttachment(): Boolean {
        return attachment.first.isBlank() || attachment.second.isBlank()
    }

    companion object {
        val DEFAULT = StoreInventoryBulkUploadViewState()
    }
}
