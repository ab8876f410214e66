/*
 * Suspending use case that takes no input and returns the repository's fetchAgentBankDetails
 * result as Any, handing the I/O dispatcher to its base.
 */
package banking.usecase

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import data.bank.BankRepository

class GetBankAccountsUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val bankRepository: BankRepository
) : SuspendUseCase<Unit, Any>(dispatchers.io) {

    override suspend fun execute(parameters: Unit): Any {
        return bankRepository.fetchAgentBankDetails()
    }
}
