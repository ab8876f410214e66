/*
 * Reports to OmsService that a call was placed on a number, passing the caller's request unchanged
 * and switching to the injected IO dispatcher for the call; the executor returns nothing.
 */
package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.orders.RequestReportEventCalledOnNumber
import kotlinx.coroutines.withContext

class ReportCalledOnNumberExecutor @Inject constructor(
    private val repository: OmsService, private val dispatchers: AppCoroutineDispatchers
) : Interactor<RequestReportEventCalledOnNumber>() {

    override suspend fun execute(params: RequestReportEventCalledOnNumber) {
        withContext(dispatchers.ioDispatcher) {
            repository.reportEventCalledOnNumber(params)
        }
    }
}
