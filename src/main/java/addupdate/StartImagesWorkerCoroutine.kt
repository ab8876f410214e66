/*
 * Copies picked image files into place, publishes them to the upload use case, then submits the
 * item with the given URLs.
 */
package addupdate

import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import java.io.File

internal suspend fun StoreInventoryAddUpdateViewModel.startImagesWorkerCoroutine(
    uploadUrls: List<GeneralFileUploadUrlsResponse?>,
    urls: List<String>,
    fileList1: List<File?>,
    fileList2: List<File?>,
) {
    // Uploading is skipped when every response is null, but submitItem still runs.
    if (uploadUrls.filterNotNull().isNotEmpty()) {
        // The lists are read by index, so both file lists must be at least as long as uploadUrls;
        // an entry with a response and both files copies file2 onto file1 and uploads file1's
        // path, and any other entry is dropped.
        val generalFileViewStates: List<UploadGeneralFileViewState?> = uploadUrls.mapIndexed { index, response ->
            val file1 = fileList1[index]
            val file2 = fileList2[index]
            var viewState: UploadGeneralFileViewState? = null

            if (response != null && file2 != null && file1 != null) {
                file2.copyTo(file1)

                viewState = UploadGeneralFileViewState(
                    filePath = file1.absolutePath,
                    uploadUrlResponse = response
                )
            }
            viewState
        }

        val nonNullViewStates = generalFileViewStates.filterNotNull()
        uploadGeneralFilesUseCase.publish(nonNullViewStates)
    }

    submitItem(urls)
}
