/*
 * Keeps the agent's bank and PAN data in step between the server API and local caches. Reads
 * combine the cached payment draft with the stored bank details. Server calls write their
 * responses back into the profile, status, bank details and draft caches, so later emissions of
 * the draft flow reflect them. fetchAgentBankDetails writes both the bank details and the draft,
 * while the draft flow only fills draft fields that are still null.
 */
package data.bank

import androidx.emoji2.text.AppHelpers
import app.cache.AgentBankDetailsRepository
import app.cache.AgentProfileRepository
import app.cache.AgentStatusCache
import app.cache.BoxQuaraDor
import app.cache.PaymentDetailsDraftRepository
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.paging.dataOrThrowException
import remote.ApiService as MasterServerApis
import app.settings.SettingsStore
import app.util3.FileCache
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import com.alveza.mhcpanel.data.models.entities.agent.toAgentStatus
import com.alveza.mhcpanel.data.models.entities.earnings.AgentBankDetails
import com.alveza.mhcpanel.data.models.request.RequestUploadPanCard
import com.alveza.mhcpanel.data.models.response.agentbankdetails.AgentBankDetailsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Works only through the injected caches, settings store, server API and file cache, and holds no
 * state of its own beyond them.
 */
class BankRepositoryImpl @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val boxAgentProfile: AgentProfileRepository,
    private val boxAgentBankDetails: AgentBankDetailsRepository,
    private val boxPaymentDetailsDraft: PaymentDetailsDraftRepository,
    private val retrofitMasterServerApis: MasterServerApis,
    private val storageUtils: FileCache,
    private val boxAgentStatus: AgentStatusCache,
    private val dispatchers: AppCoroutineDispatchers,
    boxQuaraDor: BoxQuaraDor,
) : BankRepository {

    /**
     * Emits one Result.Success for each emission of the draft cache and never a failure result
     * from this map. The first cached draft is used, or an empty one when the cache is empty, and
     * the stored bank details are read again on every emission.
     */
    override fun loadPaymentDetailDraft(): Flow<Result<PaymentDetailsDraft>> {
        return boxPaymentDetailsDraft.observableFlow(dispatcher = dispatchers.computationDispatcher).map { paymentDetailDraftList ->
            val paymentDetailsDraft = paymentDetailDraftList.firstOrNull() ?: PaymentDetailsDraft()
            // Fill fields missing from the draft with the stored bank details
            boxAgentBankDetails.findFirst().also { agentBankDetails ->
                paymentDetailsDraft.apply {
                    // The elvis operator keeps any value the draft already has, so only null
                    // fields take the stored value. A draft whose accountNumber is "123" keeps it
                    // even if the stored number differs, and with no stored record the null fields
                    // stay null.
                    accountHolderName = accountHolderName ?: agentBankDetails?.accountHolderName
                    accountNumber = accountNumber ?: agentBankDetails?.accountNumber
                    // The confirmation field is seeded from the stored account number, since the
                    // bank details hold no separate re-entered value.
                    reEnterAccountNumber = reEnterAccountNumber ?: agentBankDetails?.accountNumber
                    ifscCode = ifscCode ?: agentBankDetails?.ifscCode
                    bankName = bankName ?: agentBankDetails?.bankName
                    branchAddress = branchAddress ?: agentBankDetails?.branchAddress
                    gstinNumber = gstinNumber ?: agentBankDetails?.gstin
                    panCardNumber = panCardNumber ?: agentBankDetails?.pan
                }
            }
            Result.Success(paymentDetailsDraft)
        }
    }

    /**
     * Passes the image path and target URL from the request straight to the file cache with fixed
     * extra arguments, and returns its result unchanged.
     */
    override suspend fun uploadPanCard(requestUploadPanCard: RequestUploadPanCard) = storageUtils.fetchText(
        requestUploadPanCard.imagePath,
        requestUploadPanCard.url,
        null,
        100
    )

    /**
     * A null draft is ignored, so nothing is written and nothing is cleared.
     */
    override fun savePaymentDetailDraft(paymentDetailsDraft: PaymentDetailsDraft?) {
        paymentDetailsDraft?.let { boxPaymentDetailsDraft.saveDraft(it) }
    }

    /**
     * Posts an empty JSON body. The block runs on the response data only when dataOrThrowException
     * accepts the response, otherwise it throws and no cache or setting is changed.
     */
    override suspend fun notifyPANUploaded() = retrofitMasterServerApis.setPanImageUploaded(JsonObject())
        .dataOrThrowException {
            // The same string is parsed into the profile and stored as secretKey, so both
            // stay in step.
            val localSecretKey = AppHelpers.toJson(this)
            // The TypeToken subclass carries the nullable AgentProfile type, which Gson needs to
            // parse the string back into a profile.
            val agentProfileServer = Gson().fromJson<AgentProfile?>(localSecretKey, AgentProfileTypeToken().type)
            boxAgentProfile.saveProfile(agentProfileServer)
            agentPreferences.secretKey = localSecretKey
            // The stored status, or a new AgentStatus when none is cached, is handed to
            // toAgentStatus as its base before the result is put back.
            val cachedStatus = boxAgentStatus.findFirst()
            boxAgentStatus.putStatus(this.toAgentStatus(cachedStatus ?: AgentStatus()))
        }


    /**
     * Requests the bank account details with an empty body, updates two caches from the response,
     * and returns the value of dataOrThrowException.
     */
    override suspend fun fetchAgentBankDetails(): AgentBankDetailsResponse {
        return retrofitMasterServerApis.getBankAccountDetails(JsonObject())
            .dataOrThrowException {
                // When the response has no bankAccountData, the stored bank details stay as they
                // are and only the draft below is updated.
                this.bankAccountData?.let { bankAccountData ->
                    val agentBankDetails =
                        boxAgentBankDetails.findFirst() ?: AgentBankDetails()
                    // copy keeps any stored fields not listed here and replaces the listed ones
                    // with the server values, nulls included.
                    val localAgentBankDetails = agentBankDetails.copy(
                        accountHolderName = bankAccountData.accountHolderName,
                        accountNumber = bankAccountData.accountNumber,
                        ifscCode = bankAccountData.ifscCode,
                        bankName = bankAccountData.bankName,
                        branchAddress = bankAccountData.branchAddress,
                        pan = bankAccountData.pan,
                        gstin = bankAccountData.gstin,
                        editable = bankAccountData.editable,
                        id = bankAccountData.id
                    ).let { updatedBankDetails ->
                        // Reuse the stored object id so the existing entry is overwritten
                        boxAgentBankDetails.findFirst()?.let { localAgentBankDetails ->
                            updatedBankDetails.apply {
                                obId = localAgentBankDetails.obId
                            }
                        } ?: updatedBankDetails
                    }
                    boxAgentBankDetails.save(localAgentBankDetails)
                }

                // Draft fields other than the five set below keep their cached values.
                val paymentDetailsDraft = boxPaymentDetailsDraft.findFirst() ?: PaymentDetailsDraft()
                val localPaymentDetailsDraft = paymentDetailsDraft.copy(
                    panRejectReason = this.panRejectReason,
                    panImageUrl = this.panImageUrl,
                    panUploadUrl = this.panUploadUrl,
                    panVerified = this.panVerified ?: false,
                    isBankDetailsEditable = this.allowBankAccountUpdate ?: true,
                )
                boxPaymentDetailsDraft.saveDraft(localPaymentDetailsDraft)
            }
    }
}
