/*
 * Declares the bank operations: observing and saving the payment details draft, uploading a PAN
 * card image, reporting that upload to the server, and fetching the agent's bank details.
 */
package data.bank

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft
import com.alveza.mhcpanel.data.models.request.RequestUploadPanCard
import com.alveza.mhcpanel.data.models.response.agentbankdetails.AgentBankDetailsResponse
import kotlinx.coroutines.flow.Flow

interface BankRepository {
    fun loadPaymentDetailDraft(): Flow<Result<PaymentDetailsDraft>>

    suspend fun uploadPanCard(requestUploadPanCard: RequestUploadPanCard): Any

    fun savePaymentDetailDraft(paymentDetailsDraft: PaymentDetailsDraft?)

    suspend fun notifyPANUploaded(): Any

    suspend fun fetchAgentBankDetails(): AgentBankDetailsResponse
}
