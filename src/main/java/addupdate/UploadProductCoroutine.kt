/*
 * Fetches one upload URL per product photo and emits them keyed by image slot, or submits the item
 * at once with no URLs when there are no photos.
 */
package addupdate

import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

internal suspend fun StoreInventoryAddUpdateViewModel.uploadProductCoroutine() {
    val uiState = viewState.value
    if (uiState.hasNoPhotos()) {
        //submit request
        submitItem(emptyList())
        return
    }

     // Uploading stays on only across the three URL fetches, which run one after another.
     setUploading(true)
    val map = hashMapOf<String, GeneralFileUploadUrlsResponse?>(
        "inventory_cover_image" to fetchFirstUploadUrl(uiState.coverPhoto),
        "inventory_front_image" to fetchFirstUploadUrl(uiState.frontPhoto),
        "inventory_back_image" to fetchFirstUploadUrl(uiState.backPhoto)
    )
     setUploading(false)
     uploadUrlsResults.emit(map)
}
