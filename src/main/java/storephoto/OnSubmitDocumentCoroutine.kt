/*
 * Requests upload URLs for the selected attachment under the "Store Photo" label, with loading
 * shown during the call. The first returned entry goes to uploadUrlsEvents, and an error goes to
 * photoPicker as a server error message.
 */
package storephoto

import app.events.Result
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest

internal class OnSubmitDocumentCoroutine(
    private val viewModel: StorePhotoDocumentViewModel
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)
        val request = GeneralFileUploadUrlsRequest(
            "Store Photo",
            viewModel.viewState.value.attachment.second
        )
        val result = viewModel.fetchGeneralFileUploadUrlsUseCase(listOf(request))
        if (result is Result.Success) {
            with(result.data) {
                viewModel.setLoading(false)
                // first() throws NoSuchElementException if the use case returns an empty list, and
                // loading has already been cleared by then.
                viewModel.uploadUrlsEvents.emit(first())
            }
        }
        if (result is Result.Error) {
            viewModel.setLoading(false)
            viewModel.photoPicker.emitServerErrorMessage(result.exception)
        }
    }
}
