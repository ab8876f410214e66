package banking.usecase

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import data.bank.BankRepository

class GetBankDetailsUseCase(
    private val bankRepository: BankRepository,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<Unit, Any>(dispatchers.io) {

    /**
     * Returns the repository's notifyPANUploaded result unchanged; input is always Unit.
     */
    override suspend fun execute(parameters: Unit): Any {
        return bankRepository.notifyPANUploaded()
    }
}
