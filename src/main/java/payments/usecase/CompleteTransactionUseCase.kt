/*
 * Completes a payment transaction by handing a JSON payload and a Paytm-mode flag to
 * PaymentsRepository.completeTransaction, with the IO dispatcher passed to the base. The result is
 * whatever the repository returns, typed as Any?.
 */
package payments.usecase

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.google.gson.JsonObject
import payments.PaymentsRepository

class CompleteTransactionUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val paymentsRepository: PaymentsRepository,
    ): SuspendUseCase<CompleteTransactionUseCase.CompleteTransactionParams,Any?>(dispatchers.ioDispatcher) {
    /**
     * Groups both values into one object because execute receives a single parameter.
     */
    data class CompleteTransactionParams(
        val isPaytmMode: Boolean,
        val payload: JsonObject,
    )
    override suspend fun execute(parameters: CompleteTransactionParams): Any? {
        return paymentsRepository.completeTransaction(
            isPaytm = parameters.isPaytmMode,
            reqJson = parameters.payload
        )
    }
}
