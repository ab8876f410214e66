package addupdate

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.util3.DateUtils2
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.feature_inventory.R

internal suspend fun StoreInventoryAddUpdateViewModel.saveDraftOrRemoveDraftCoroutine() {
    val uiState = viewState.value
    val coverImage = coverImage.value
    val frontImage = frontImage.value
    val backImage = backImage.value

    // When isInitialized is false no item is built, and null is passed to upsert instead.
    val inventoryItem = if (isInitialized) {
        val images = StoreInventoryItem.Images(
            coverImage = coverImage.first,
            coverImageUrl = coverImage.second,
            frontImage = frontImage.first,
            frontImageUrl = frontImage.second,
            backImage = backImage.first,
            backImageUrl = backImage.second
        )
        StoreInventoryItem(
            0L,
            name = uiState.name,
            content = if (uiState.content.isBlank()) 0.0 else uiState.content.toDouble(),
            contentMeasureUnit = uiState.selectedContent,
            packaging = uiState.selectedPackaging,
            null,
            mrp = if (uiState.mrp.isBlank()) 0.0 else uiState.mrp.toDouble(),
            0.0,
            null,
            discount = if (uiState.discount.isBlank()) 0.0 else uiState.discount.toDouble(),
            isPercentAmount = uiState.selectedDiscount == "%",
            desc = uiState.desc,
            0,
            images = images,
            isDraft = true,
            createdAt = DateUtils2.instance.millisToSeconds(System.currentTimeMillis())
        )
    } else null

    // The uploading flag stays set only while the result is InvokeIdle; success emits an empty
    // message.
    upsertStoreInventoryDraftItem.upsert(inventoryItem).collect { result ->
        setUploading(result is InvokeIdle)

        if (result is InvokeSuccess) {
            messages.emit("")
        }

        if (result is InvokeError) {
            draftHolder.emitServerErrorMessage(result.throwable, R.string.general_server_error_occur)
        }
    }
}
