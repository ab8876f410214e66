/*
 * Flow use case that takes no input and returns the repository's payment detail draft stream of
 * Result values unchanged. It does no mapping of its own and passes the I/O dispatcher to its
 * FlowUseCase base.
 */
package banking.usecase

import javax.inject.Inject

import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft
import app.di2.FlowUseCase
import app.events.Result
import app.dispatchers.AppCoroutineDispatchers
import data.bank.BankRepository
import kotlinx.coroutines.flow.Flow

class ObserveBankDetailsUseCase @Inject constructor(
    private val bankRepository: BankRepository,
    dispatchers: AppCoroutineDispatchers
) : FlowUseCase<Unit, PaymentDetailsDraft>(dispatchers.io) {

    override fun execute(parameters: Unit): Flow<Result<PaymentDetailsDraft>> {
        return bankRepository.loadPaymentDetailDraft()
    }
}
