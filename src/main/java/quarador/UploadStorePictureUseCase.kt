/*
 * Saves an uploaded store picture through the repository's saveUploadedPicture, and hands the I/O
 * dispatcher to the SuspendUseCase base.
 */
package quarador

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.request.RequestUploadStorePicture

class UploadStorePictureUseCase @Inject constructor(
    private val repository: QuaraDorRepo,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<RequestUploadStorePicture, Unit>(dispatchers.ioDispatcher) {

    override suspend fun execute(parameter: RequestUploadStorePicture) {
        repository.saveUploadedPicture(parameter)
    }

}
