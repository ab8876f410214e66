/*
 * Requests one upload URL for the current upload message and the second element of filePair,
 * keeping the saving flag set only while the request runs. On success the first returned URL is
 * emitted on uploadUrlEvents. On error a server error message is sent through uploadTracker
 * instead.
 */
package inventory.bulkupload

import app.events.Result
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.feature_inventory.R

internal suspend fun StoreInventoryBulkUploadViewModel.fetchGeneralFileUploadUrls(filePair: Pair<String, String>) {

    setSaving(true)
    val request = listOf(GeneralFileUploadUrlsRequest(uploadMessage.value, filePair.second))
    when(val result = fetchGeneralFileUploadUrlsUseCase(request)) {
        is Result.Success -> {
            setSaving(false)
            // An empty response list throws here, after the saving flag has already been cleared.
            val responseUrl: GeneralFileUploadUrlsResponse = result.data.firstOrNull() ?: throw IllegalArgumentException("fetchGeneralFileUploadUrlsUseCase response null")
            uploadUrlEvents.emit(responseUrl)
        }

        is Result.Error -> {
            setSaving(false)
            uploadTracker.emitServerErrorMessage(result.exception, R.string.general_server_error_occur)
        }

        else -> Unit
    }
}
