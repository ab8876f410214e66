/*
 * Copies the chosen image to a target path and hands that copy, paired with its upload URLs, to
 * the file upload use case as a one-item batch.
 */
package app.poster.listeners

import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import java.io.File

class StartImagesWorkerCoroutine(
    private val sourceFile: File,
    private val targetFile: File,
    private val uploadUrls: GeneralFileUploadUrlsResponse,
    private val viewModel: CustomPosterViewModel
) {
    suspend fun invokeSuspend() {
        // copyTo does not overwrite by default, so an existing target file makes this throw.
        sourceFile.copyTo(targetFile)

        val files = listOf(
            UploadGeneralFileViewState(
                filePath = targetFile.absolutePath,
                uploadUrlResponse = uploadUrls,
            )
        )
        viewModel.uploadFilesUseCase.publish(files)
    }
}
