/*
 * Sends a caller-built abusive-customer report to OmsService on the injected IO dispatcher, so the
 * network call is kept off the caller's thread, and any result of the call is dropped.
 */
package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.RequestReportAbusiveCustomer
import kotlinx.coroutines.withContext

class ReportAbusiveCustomerExecutor @Inject constructor(
    private val repository: OmsService,
    private val dispatchers: AppCoroutineDispatchers
) : Interactor<RequestReportAbusiveCustomer>() {

    override suspend fun execute(params: RequestReportAbusiveCustomer) {
        withContext(dispatchers.ioDispatcher) {
            repository.reportAbusiveCustomer(params)
        }
    }
}
