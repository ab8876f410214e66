/*
 * Passes a PaymentDetailsDraft straight to the repository's savePaymentDetailDraft through the w
 * override of its o_2 base, which is built with 13.
 */
package banking.usecase

import javax.inject.Inject

import com.google.zxing.oned.rss.expanded.decoders.o_2
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft
import data.bank.BankRepository

class SavePaymentDetailsUseCase @Inject constructor(private val bankRepository: BankRepository) :
    o_2<PaymentDetailsDraft, Unit>(13) {
    override fun w(parameters: PaymentDetailsDraft) {
        bankRepository.savePaymentDetailDraft(parameters)
    }
}
