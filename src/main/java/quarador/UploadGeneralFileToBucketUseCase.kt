/*
 * Forwards an upload request to the repository's uploadFileToBucket, and hands the I/O dispatcher
 * to the SuspendUseCase base.
 */
package quarador

import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.request.profile.UploadGeneralFileToBucketRequest

class UploadGeneralFileToBucketUseCase(
    private val repository: QuaraDorRepo,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<UploadGeneralFileToBucketRequest, Any>(dispatchers.ioDispatcher) {

    /**
     * The result is typed as Any, so a caller must cast it to use it.
     */
    override suspend fun execute(parameter: UploadGeneralFileToBucketRequest): Any {
        return repository.uploadFileToBucket(parameter)
    }

}
