/*
 * Wraps a string resource id in a UiMessage and emits it through uploadTracker.
 */
package inventory.bulkupload

import androidx.annotation.StringRes
import ui.message.UiMessage
import ui.message.UiText

internal suspend fun StoreInventoryBulkUploadViewModel.showMessage(@StringRes message: Int) {
    uploadTracker.emitMessage(UiMessage(message = UiText.ResourceText(message)))
}
