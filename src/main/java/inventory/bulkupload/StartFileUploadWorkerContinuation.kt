/*
 * Copies the local file to a duplicate path and publishes that copy, with its upload URL, to the
 * general file upload use case. It then saves document metadata under the URL's public address.
 * The saving and processing flags and the selected file are updated as that save reports its
 * states.
 */
package inventory.bulkupload

import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import com.alveza.mhcpanel.feature_inventory.R
import java.io.File
import kotlinx.coroutines.launch

internal fun StoreInventoryBulkUploadViewModel.startFileUploadWorker(
    localFile: File,
    duplicateFile: File,
    responseUrl: GeneralFileUploadUrlsResponse
) {
    setSaving(true)
    // copyTo without overwrite throws if duplicateFile already exists, so the target path must be
    // free.
    localFile.copyTo(duplicateFile)

    val files = listOf(UploadGeneralFileViewState(duplicateFile.absolutePath, responseUrl))
    uploadGeneralFilesUseCase.publish(files)

    // This check runs after publish, so a null public URL throws even though the upload was
    // already handed off.
    val publicUrl = responseUrl.publicUrl
        ?: throw IllegalArgumentException("Public url is null for $responseUrl")

    val updateDocumentRequest = UpdateDocumentDataRequest(
        id = "Bulk Inventory",
        publicUrl = publicUrl,
        size = duplicateFile.length(),
        name = uploadMessage.value,
        mimeType = selectedFile.value.second
    )

    viewModelScope.launch {
        updateDocumentDataUseCase(listOf(updateDocumentRequest)).collect{ state ->
            setSaving(state is InvokeIdle)
            if (state is InvokeError) {
                uploadTracker.emitServerErrorMessage(state.throwable, R.string.general_server_error_occur)
            }
            if (state is InvokeSuccess) {
                // Clear the selected file once the document data has been saved
                setSelectedFile("", "")
                // Processing is set only after a successful save.
                setProcessing(true)
            }
        }
    }
}
