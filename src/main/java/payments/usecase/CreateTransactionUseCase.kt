/*
 * Creates a payment transaction by passing a RequestCreateTransaction to
 * PaymentsRepository.createTransaction and returning its CreateTransactionResponse. The IO
 * dispatcher is passed to the SuspendUseCase base.
 */
package payments.usecase

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.recharge.RequestCreateTransaction
import com.alveza.mhcpanel.data.models.response.recharge.CreateTransactionResponse
import payments.PaymentsRepository

class CreateTransactionUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val paymentsRepository: PaymentsRepository,
    ): SuspendUseCase<RequestCreateTransaction, CreateTransactionResponse>(dispatchers.ioDispatcher) {
    /**
     * The request goes straight to the repository.
     */
    override suspend fun execute(parameters: RequestCreateTransaction): CreateTransactionResponse {
        // Nothing is caught here, so any exception thrown by the repository leaves execute
        // unchanged.
        return paymentsRepository.createTransaction(parameters)
    }
}
