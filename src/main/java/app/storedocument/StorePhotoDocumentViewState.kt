/*
 * Immutable state read by the attachment and rejection list items. Its defaults hold an empty
 * attachment pair, which shows the upload button.
 */
package app.storedocument

import kotlin.Pair
import ui.message.UiMessage

data class StorePhotoDocumentViewState(
    val isLoading: Boolean = false,
    val isUpdate: Boolean = false,
    val attachmentName: String = "",
    val attachment: Pair<String, String> = "" to "",
    val verifiedStorePhoto: Boolean = false,
    val rejectionReason: String = "",
    val dataChanged: Boolean = true,
    val uiMessage: UiMessage? = null
){
    companion object{
        val DEFAULT = StorePhotoDocumentViewState()
    }
}
