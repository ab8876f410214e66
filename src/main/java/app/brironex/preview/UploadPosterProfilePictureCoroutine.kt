/*
 * Uploads a profile picture file through the view model's use case and ends loading after an error
 * or success result.
 */
package app.brironex.preview

import app.events.Result
import java.io.File

class UploadPosterProfilePictureCoroutine(
    private val viewModel: BriroNexPreviewViewModel,
    private val file: File,
    private val pictureUrl: String,
) {
    suspend operator fun invoke() {
        val result = viewModel.agentUploadProfilePicUseCase(file)

        if (result is Result.Error) {
            // On error, pictureUrl is written back to the view model.
            viewModel.updateBriroNexProfilePictureUrl(pictureUrl)
            viewModel.setLoading(false)
        }

        if (result is Result.Success<*>) {
            viewModel.setLoading(false)
        }
    }
}
