/*
 * Starts an order trial by handing the caller's request to OmsService.startTrial on the injected
 * IO dispatcher, suspending until it finishes and discarding whatever it returns.
 */
package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.orders.RequestOrderStartTrial
import kotlinx.coroutines.withContext

class StartOrderTrialExecutor @Inject constructor(
    private val repository: OmsService,
    private val dispatchers: AppCoroutineDispatchers
) : Interactor<RequestOrderStartTrial>() {

    override suspend fun execute(params: RequestOrderStartTrial) {
        withContext(dispatchers.ioDispatcher) {
            repository.startTrial(params)
        }
    }
}
