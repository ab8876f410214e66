/*
 * Copies the picked file to its target location and, if upload URLs exist, publishes it for
 * uploading. It then records the document's size, name and MIME type against objectId in a
 * separate coroutine.
 */
package storephoto

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import kotlinx.coroutines.launch
import java.io.File

internal class StartImagesWorkerCoroutine(
    private val uploadUrls: GeneralFileUploadUrlsResponse?,
    private val sourceFile: File,
    private val targetFile: File,
    private val viewModel: StorePhotoDocumentViewModel,
    private val objectId: String
) {
    suspend operator fun invoke() {
        // Only copy and publish the file when upload urls were received
        uploadUrls?.let {
            // With overwrite = false, copyTo throws FileAlreadyExistsException if targetFile
            // already exists, so a second run with the same target stops here.
            sourceFile.copyTo(targetFile, overwrite = false)
            val publishState = UploadGeneralFileViewState(targetFile.absolutePath, it)
            viewModel.uploadGeneralFilesUseCase.publish(listOf(publishState))
        }
        // Built even when uploadUrls is null, in which case the length reads 0 if targetFile was
        // never created.
        val request = UpdateDocumentDataRequest(
            "Store Photo",
            objectId,
            targetFile.length(),
            targetFile.name,
            viewModel.pathAndMimeType.value.second
        )
        // Runs in viewModelScope, so invoke returns without waiting for the update.
        viewModel.viewModelScope.launch {
            UploadBulkAttachmentCoroutine(
                viewModel,
                request
            ).invoke()
        }
    }
}
