/*
 * Uploads one local file to a bucket, using the URL, headers and quality held in the view state's
 * upload-URL response. It returns whatever the repository returns.
 */
package app.uploadfile

import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.request.profile.UploadGeneralFileToBucketRequest
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import javax.inject.Inject

/**
 * Upload General Files
 *
 */
class UploadGeneralFileUseCase @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val storePictureRepository: QuaraDorRepo,
) : SuspendUseCase<UploadGeneralFileViewState, Any>(appCoroutineDispatchers.ioDispatcher) {
    override suspend fun execute(params: UploadGeneralFileViewState): Any {
        val filePath: String = params.filePath
        val uploadUrl = params.uploadUrlResponse.uploadUrl

        // A null URL throws IllegalArgumentException, naming the class and file path, before any
        // upload starts. The check also lets uploadUrl be passed on as non-null.
        require(uploadUrl != null) { "${UploadGeneralFileUseCase::class.java.simpleName} upload url is null for filepath ${params.filePath}" }

        // Headers and quality are passed through without checks.
        val uploadHeaders = params.uploadUrlResponse.uploadHeaders

        val quality = params.uploadUrlResponse.quality

        // The result is typed Any, so callers must check or cast it.
        return storePictureRepository.uploadFileToBucket(
            UploadGeneralFileToBucketRequest(
                filePath,
                uploadUrl,
                uploadHeaders,
                quality,
            ),
        )
    }
}
