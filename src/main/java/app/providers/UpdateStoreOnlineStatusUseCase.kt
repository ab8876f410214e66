/*
 * Updates a store's online status by running UpdateStoreOnlineStatusWork with the request on the
 * IO dispatcher.
 */
package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus
import kotlinx.coroutines.withContext

class UpdateStoreOnlineStatusUseCase @Inject constructor(
    val repository: OmsService,
    private val dispatchers: AppCoroutineDispatchers
) : Interactor<RequestUpdateStoreOnlineStatus>() {

    override suspend fun execute(parameter: RequestUpdateStoreOnlineStatus) = with(dispatchers) {
        withContext(ioDispatcher) {
            UpdateStoreOnlineStatusWork(this@UpdateStoreOnlineStatusUseCase, parameter).execute()
        }
        // Makes Unit the value of the with block, and so of execute, whatever the work's execute
        // returns.
        Unit
    }
}
