/*
 * Copies a chosen file to a new location, hands that copy to the general file upload use case
 * together with the upload URLs, and then saves the document's metadata through
 * updateDocumentData. The order matters because the metadata reads the copy's length and name.
 */
package com.alveza.mhcpanel.fenranix.valmevo.continuations

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel
import java.io.File

public suspend fun ValmeVoDocumentViewModel.startImagesWorker(
    filesToUpload: File,
    pdfToImages: File,
    uploadUrls: GeneralFileUploadUrlsResponse,
    documentUrl: String
) {
    // Copy the source file to the target location before scheduling the upload
    filesToUpload.copyTo(pdfToImages)
    // Queues one upload of the copy. copyTo throws if pdfToImages already exists, since it does
    // not overwrite by default, so nothing is queued then.
    uploadGeneralFilesUseCase.publish(
        listOf(
            UploadGeneralFileViewState(
                filePath = pdfToImages.absolutePath,
                uploadUrlResponse = uploadUrls
            )
        )
    )
    // Saves the copy's size and name under the fixed id, with documentUrl as the public URL and
    // the mime type from publicUrlAndMimeState.
    updateDocumentData(
        UpdateDocumentDataRequest(
            id = "GST Certificate",
            number = numberState.value,
            publicUrl = documentUrl,
            size = pdfToImages.length(),
            name = pdfToImages.name,
            mimeType = publicUrlAndMimeState.value.second,
        )
    )
}
