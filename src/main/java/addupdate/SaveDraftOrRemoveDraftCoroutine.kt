/*
 * Builds a draft inventory item from the current form fields and picked images, or null when
 * isInitialized is false, and passes it to upsertStoreInventoryDraftItem. Each result from that
 * flow sets the uploading flag, and success or failure is reported through messages or
 * draftHolder.
 */
package addupdate

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.util3.DateUtils2
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.feature_inventory.R

internal suspend fun StoreInventoryAddUpdateViewModel.saveDraftOrRemoveDraftCoroutine() {
    val uiState = viewState.value
    // A missing image becomes an empty path and an empty mime type, so Images is always built from
    // non-null strings.
    val coverImage = coverImage.value ?: ("" to "")
    val frontImage = frontImage.value ?: ("" to "")
    val backImage = backImage.value ?: ("" to "")
    val inventoryItem = if (isInitialized) {
        // Each image pair holds the local path and its mime type.
        val images = StoreInventoryItem.Images(
            cover = coverImage.first,
            coverMimeType = coverImage.second,
            front = frontImage.first,
            frontMimeType = frontImage.second,
            back = backImage.first,
            backMimeType = backImage.second
        )
        // Numeric fields become 0.0 when blank or unparseable, so a content of "12a" is stored as
        // 0.0; discountPercent is true only when the selected discount unit is "%".
        StoreInventoryItem(
            0L,
            name = uiState.name,
            netContent = if (uiState.content.isBlank()) 0.0 else uiState.content.toDoubleOrNull() ?: 0.0,
            netContentUnit = uiState.selectedContent,
            packingForm = uiState.selectedPackaging,
            packSizeLabel = null,
            mrp = if (uiState.mrp.isBlank()) 0.0 else uiState.mrp.toDoubleOrNull() ?: 0.0,
            retainPrice = 0.0,
            discountLabel = null,
            discount = if (uiState.discount.isBlank()) 0.0 else uiState.discount.toDoubleOrNull() ?: 0.0,
            discountPercent = uiState.selectedDiscount == "%",
            description = uiState.desc,
            storeProductId = 0,
            images = images,
            manuallyAdded = true,
            timeStamp = DateUtils2.instance.millisToSeconds(System.currentTimeMillis()).toLong()
        )
    } else null

    // Uploading is on only while the latest result is InvokeIdle; success emits an empty string on
    // messages, and an error goes to draftHolder with the general server error string.
    upsertStoreInventoryDraftItem(inventoryItem).collect { result ->
        setUploading(result is InvokeIdle)

        if (result is InvokeSuccess) {
            messages.emit("")
        }

        if (result is InvokeError) {
            draftHolder.emitServerErrorMessage(result.throwable, R.string.general_server_error_occur)
        }
    }
}
