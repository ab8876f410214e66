/*
 * Sends one store-picture request built for an existing picture item, stamped with the current
 * user's id and the current time.
 */
package app.ui.handlers

import com.alveza.mhcpanel.data.models.request.RequestUploadStorePicture
import profile.pictures.WebSiteCoverImageViewState

class EditPictureJob(
    private val viewModel: QuaraDorViewModel,
    private val item: WebSiteCoverImageViewState,
    private val title: String,
    private val description: String
) {

    suspend operator fun invoke() {
        // The sha256 comes from the existing item, while description and removedMsg take the
        // caller's values.
        val save = RequestUploadStorePicture(
            userId = viewModel.userSession.currentUserId(),
            contentType = "image/jpeg",
            description = description,
            coverImage = false,
            removed = true,
            removedMsg = title,
            uploadTimestamp = System.currentTimeMillis(),
            sha256 = item.checkSum
        )
        viewModel.uploadUseCase.invoke(save)
    }
}
