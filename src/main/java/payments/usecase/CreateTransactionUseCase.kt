package payments.usecase

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.recharge.RequestCreateTransaction
import payments.PaymentsRepository

/**
 * Runs on the ioDispatcher passed to SuspendUseCase.
 */
class CreateTransactionUseCase(
    dispatchers: AppCoroutineDispatchers,
    private val paymentsRepository: PaymentsRepository,
    ): SuspendUseCase<RequestCreateTransaction,Any?>(dispatchers.ioDispatcher) {
    /**
     * The request goes straight to the repository; callers must cast the untyped result.
     */
    override suspend fun execute(parameters: RequestCreateTransaction): Any? {
        return paymentsRepository.createTransaction(parameters)
    }
}
