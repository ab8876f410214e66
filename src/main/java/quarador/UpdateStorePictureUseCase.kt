/*
 * Runs the repository's updateStorePicture with the given parameters, and hands the I/O dispatcher
 * to the SuspendUseCase base.
 */
package quarador

import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.request.profile.UpdateStorePictureParams

class UpdateStorePictureUseCase(
    private val repository: QuaraDorRepo,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<UpdateStorePictureParams, Unit>(dispatchers.ioDispatcher) {

    /**
     * Returns Unit, so callers learn only whether the update completed or threw.
     */
    override suspend fun execute(parameter: UpdateStorePictureParams) {
        repository.updateStorePicture(parameter)
    }

}
