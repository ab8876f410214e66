/*
 * Requests upload URLs for the selected file as a one-item batch, setting the uploading flag
 * around the call. It then forwards the first returned URL set to uploadUrlsEvents, or reports the
 * failure through the message bus.
 */
package app.poster.listeners

import app.events.Result
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

class FetchUploadUrlCoroutine(
    private val viewModel: CustomPosterViewModel
) {
    suspend fun invokeSuspend() {
        val file = viewModel.selectedFile.value.second
        // The file name carries the current time in milliseconds, and the mime type is the second
        // element of selectedFile.
        val request = GeneralFileUploadUrlsRequest(
            fileName = "custom_add_poster_${System.currentTimeMillis()}",
            mimeType = file,
        )
        viewModel.setUploading(true)
        when (val result = viewModel.fetchUploadUrlsUseCase(listOf(request))) {
            is Result.Error -> {
                viewModel.setUploading(false)
                viewModel.messageBus.emitServerErrorMessage(result.exception)
            }
            is Result.Success<List<GeneralFileUploadUrlsResponse>> -> {
                // first() throws if the use case returns an empty list.
                val uploadUrls = result.data.first()
                viewModel.setUploading(false)
                viewModel.uploadUrlsEvents.emit(uploadUrls)
            }
            // The use case returns a result, never the loading state.
            is Result.Loading -> Unit
        }
    }
}
