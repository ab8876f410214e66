/*
 * Uploads the given image file and clears the uploading flag once the use case returns a success
 * or an error.
 */
package app.poster.listeners

import app.events.Result
import kotlinx.coroutines.flow.update
import java.io.File

class UploadPosterPictureCoroutine(
    private val viewModel: CustomPosterViewModel,
    private val imageFile: File,
    private val profilePictureUrl: String
) {

    suspend fun invokeSuspend() {
        when (val result = viewModel.uploadProfilePicUseCase(imageFile)) {
            is Result.Error -> {
                // On failure the picture URL is set back to the value passed in at construction.
                viewModel.profilePictureUrl.update { profilePictureUrl }
                viewModel.setUploading(false)
            }
            is Result.Success<*> -> {
                viewModel.setUploading(false)
            }
            // The use case returns a result, never the loading state.
            is Result.Loading -> Unit
        }
    }
}
