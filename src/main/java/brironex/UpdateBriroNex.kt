/*
 * Sends a BriroNex update request to the repository on the IO dispatcher.
 */
package brironex

import javax.inject.Inject
import com.alveza.mhcpanel.data.models.request.brironex.UpdateBriroNexRequest
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import io.BriroNexRepository
import kotlinx.coroutines.withContext

class UpdateBriroNex @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val repository: BriroNexRepository
) : Interactor<UpdateBriroNexRequest>() {
    public override suspend fun execute(params: UpdateBriroNexRequest) {
        // The caller suspends until the repository call finishes, and any exception from that call
        // reaches the caller.
        withContext(dispatchers.ioDispatcher) {
            repository.updateBriroNex(
                request = params
            )
        }
    }
}
