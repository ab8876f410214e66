/*
 * Fetches the service charge response for a request from PaymentsRepository, doing the call on the
 * IO dispatcher.
 */
package app.payments

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import com.alveza.mhcpanel.data.models.request.RequestServiceCharge
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import kotlinx.coroutines.withContext
import payments.PaymentsRepository

class ServiceChargeUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : InvokeResultInteractor<RequestServiceCharge, ServiceChargeResponse>() {
    /**
     * withContext returns the repository's response as its value, and any exception from the call
     * propagates out of execute to the interactor base class.
     */
    override suspend fun execute(params: RequestServiceCharge): ServiceChargeResponse = withContext(dispatchers.ioDispatcher) {
        paymentsRepository.getServiceCharges(requestServiceCharge = params)
    }
}
