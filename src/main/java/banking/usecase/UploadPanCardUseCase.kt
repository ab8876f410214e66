/*
 * Suspending use case that forwards a RequestUploadPanCard to the repository's uploadPanCard and
 * returns that result as Any, passing the I/O dispatcher to its base class.
 */
package banking.usecase

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.RequestUploadPanCard
import data.bank.BankRepository

class UploadPanCardUseCase(
    private val bankRepository: BankRepository,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<RequestUploadPanCard, Any>(dispatchers.io) {

    override suspend fun execute(parameters: RequestUploadPanCard): Any {
        return bankRepository.uploadPanCard(parameters)
    }
}
