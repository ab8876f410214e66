/*
 * Drives a wallet recharge screen: it holds the entered amount, creates a recharge transaction on
 * the chosen gateway, then validates the gateway's reply, reporting progress through the shared
 * status of WalletRechargeTransactionManager. createPaymentTransaction runs first and posts the
 * created transaction to transactionResult; completePaymentTransaction is later called with the
 * gateway payload. Both read the amount from amountInput, not from the amount field, and each
 * keeps its own Job, which is handed to cancelIfActive before a new one starts. Wallet balances
 * arrive through the flow collected in init, while progress, button and message state are LiveData
 * derived from the transaction status and the input.
 */
package app.wallet.recharge

import app.coroutines.internal.successOrNull
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.mappings.ErrorCodeMapper
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.auth.model.cancelIfActive
import app.util4.AppUtils.combineLiveData
import app.util4.isValidIpAddressDefault
import androidx.lifecycle.map as mapLiveData
import app.wallet.ObserveWalletDataUseCase
import app.wallet.RefreshWalletUseCase
import com.google.gson.JsonObject
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager
import com.alveza.mhcpanel.data.models.request.recharge.RequestCreateTransaction
import com.alveza.mhcpanel.data.models.response.recharge.CreateTransactionResponse
import com.alveza.mhcpanel.domain.viewstate.wallet.WalletViewState
import androidx.navigation.NavDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import payments.usecase.CompleteTransactionUseCase
import payments.usecase.CreateTransactionUseCase

/**
 * A ViewModel to handle payment.
 */
class WalletRechargeViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val dispatchers: AppCoroutineDispatchers,
    private val agentPreferences: SettingsStore,
    private val transactionManager: WalletRechargeTransactionManager,
    private val agentWalletDataUseCase : RefreshWalletUseCase,
    internal val observeWalletDataUseCase: ObserveWalletDataUseCase,
    private val createRechargeTransactionUseCase: CreateTransactionUseCase,
    private val completeWalletRechargeUseCase: CompleteTransactionUseCase
) : ViewModel() {

    /**payment amount*/
    var amount: Int = 0
    /**
     * When set, the next createPaymentTransaction wraps it in
     * RequestCreateTransaction.RechargePurpose; null sends no purpose.
     */
    var rechargePurpose: String? = null
    /** Whether the agent is typing an amount; leaving the amount field ends it. */
    var isEditing: Boolean = false
    /**
     * Kept so a repeated create call can pass the earlier job to cancelIfActive first.
     */
    private var paymentJob: Job? = null
    private var validationJob: Job? = null

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    val isProcessing: LiveData<Boolean> = transactionManager.transactionStatusFlow
        .map { status ->
            status.state.isAnyOf(
                WalletRechargeTransactionManager.TransactionState.INITIATED_TRANSACTION,
                WalletRechargeTransactionManager.TransactionState.RECHARGE_INITIATED,
                WalletRechargeTransactionManager.TransactionState.VALIDATING_TRANSACTION
            )
        }
        .asLiveData()

    /**
     * Emits a snackbar message for each status that carries a msgId; statuses without one are
     * dropped by mapNotNull, so an INITIALIZATION_FAILED status with a message shows it while
     * INITIATED_TRANSACTION shows nothing.
     */
    val paymentAmount: LiveData<ValueHolder<SnackBarMessage>> = transactionManager.transactionStatusFlow
        .mapNotNull { status ->
            status.msgId?.let { ValueHolder(SnackBarMessage(msgResId = it)) }
        }
        .asLiveData()

    /**
     * Input: Entered payment amount.
     */
    @JvmField
    val amountInput: MutableLiveData<String> = MutableLiveData()

    /** The entered amount: the same input under the name the recharge screen sets. */
    val enteredAmount: MutableLiveData<String> get() = amountInput

    /**
     * Private backing store; outside code only sees it as the read-only amountText.
     */
    private val mutableAmountText: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val amountText: LiveData<String> = mutableAmountText

    /**
     * Output: Created recharge transaction.
     */
    val transactionResult = MutableLiveData<ValueHolder<CreateTransactionResponse>>()

    /**
     * Filled by the collector started in init, and feeds totalBalance.
     */
    @JvmField
    internal val walletState = MutableLiveData<WalletViewState>()

    /**
     * Sums both point kinds, counting a missing value as zero: cash 120 and ss 30 give 150, cash
     * 120 with ss null gives 120.
     */
    @JvmField
    val totalBalance: LiveData<Int> = combineLiveData(
        walletState.mapLiveData {
            it.cashPoints
        },
        walletState.mapLiveData {
            it.ssPoints
        }
    ) { cash, ss ->
        return@combineLiveData (cash ?: 0) + (ss ?: 0)
    }

    /**
     * Needs processing to be exactly false, so before isProcessing has emitted (null) the button
     * stays disabled even for valid input.
     */
    @JvmField
    val isRechargeButtonEnabled: LiveData<Boolean> = combineLiveData(
        amountInput,
        isProcessing
    ) { enteredAmount, processing ->
        enteredAmount.isValidIpAddressDefault() && processing == false
    }

    /**
     * The use case is invoked before its flow is collected; the refresh runs separately on the IO
     * dispatcher.
     */
    init {
        observeWalletDataUseCase(Unit)
        viewModelScope.launch {
            observeWalletDataUseCase.flow.collect {
                walletState.value = it
            }
        }

        // refresh wallet on init
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // postValue is used because this block runs off the main thread.
            isLoading.postValue(true)
            isLoading.postValue(agentWalletDataUseCase(Unit).successOrNull() is Result.Loading)
        }
    }

    val navigationEvent = MutableLiveData<ValueHolder<NavDirections>>()
    /**
     * The same object as navigationEvent, exposed read-only.
     */
    val transactionState: LiveData<ValueHolder<NavDirections>> = navigationEvent

    /**
     * Validates payment status
     */
    fun completePaymentTransaction(isPaytmMode: Boolean, response: JsonObject) {
        // Runs before the amount check, so the earlier job is handed to cancelIfActive even when
        // this call then returns early.
        validationJob.cancelIfActive()
        // Input that is empty or not an integer, such as "12a", ends the call without any status
        // change.
        val amount = amountInput.value?.toIntOrNull() ?: return
        transactionManager.updateTransactionStatus(
            WalletRechargeTransactionManager.TransactionState.VALIDATING_TRANSACTION,
            isPaytmMode,
            null
        )
        validationJob = viewModelScope.launch(dispatchers.ioDispatcher) {
            val params = CompleteTransactionUseCase.CompleteTransactionParams(
                isPaytmMode = isPaytmMode,
                payload = response
            )
            val result = completeWalletRechargeUseCase(params)
            if (result is Result.Success) {
                analytics.trackRechargeDone(amount = amount)
                transactionManager.updateTransactionStatus(
                    WalletRechargeTransactionManager.TransactionState.VALIDATION_SUCCESS,
                    isPaytmMode,
                    null
                )
                agentPreferences.isLocked = true
            }
            // A result that is neither Success nor Error leaves VALIDATING_TRANSACTION in place.
            if (result is Result.Error) {
                analytics.trackRechargeFailed(amount = amount)
                // Only a ServerException with a code is mapped to a specific message; any other
                // failure uses the generic server-error string.
                val msgId = (result.exception as? ServerException)?.code?.let {
                    ErrorCodeMapper.getErrorMessageRes(it)
                } ?: com.alveza.mhcpanel.common_ui.R.string.general_server_error_occur
                transactionManager.updateTransactionStatus(
                    WalletRechargeTransactionManager.TransactionState.VALIDATION_FAILED,
                    isPaytmMode,
                    msgId
                )
                // Set on failure exactly as on success.
                agentPreferences.isLocked = true
            }
        }
    }

    /**
     * Create payment transaction
     */
    fun createPaymentTransaction(isPaytmMode: Boolean) {
        // Unlike completePaymentTransaction, an invalid amount returns before the previous
        // paymentJob is touched.
        val amount = amountInput.value?.toIntOrNull() ?: return
        paymentJob.cancelIfActive()
        analytics.trackRechargeStarted(amount)
        // This state makes isProcessing true, which disables the recharge button until a later
        // status leaves the processing set.
        transactionManager.transactionStatus.value = WalletRechargeTransactionManager.TransactionStatus(
            state = WalletRechargeTransactionManager.TransactionState.INITIATED_TRANSACTION,
            isPaytmMode = isPaytmMode,
            response = null,
            msgId = null
        )
        paymentJob = viewModelScope.launch(dispatchers.ioDispatcher) {
            // isPaytmMode true selects "paytm_v3", false selects "razorpay".
            val transaction = RequestCreateTransaction(
                amount = amount,
                paymentGateway = if (isPaytmMode) "paytm_v3" else "razorpay",
                rechargePurposeParams = rechargePurpose?.let { RequestCreateTransaction.RechargePurpose(it) }
            )

            val result = createRechargeTransactionUseCase(transaction)
            if (result is Result.Success) {
                // Success sets no new status here; the created transaction is handed to the
                // observer of transactionResult.
                transactionResult.postValue(ValueHolder(result.data))
            }
            if (result is Result.Error) {
                val msgId = (result.exception as? ServerException)?.code?.let {
                    ErrorCodeMapper.getErrorMessageRes(it)
                } ?: com.alveza.mhcpanel.common_ui.R.string.general_server_error_occur
                // INITIALIZATION_FAILED is outside the processing set, so isProcessing turns
                // false, and the msgId surfaces through paymentAmount.
                transactionManager.transactionStatus.value = WalletRechargeTransactionManager.TransactionStatus(
                    state = WalletRechargeTransactionManager.TransactionState.INITIALIZATION_FAILED,
                    isPaytmMode = isPaytmMode,
                    response = null,
                    msgId = msgId
                )
            }
        }
    }

    /**
     * Keeps the amount field and amountInput in step, so the recharge button's enabled state
     * follows the same clamped value.
     */
    fun updateAmount(amount: Int) {
        // Zero and negative values clamp to 0, which shows as an empty field: updateAmount(-5) gives
        // "", updateAmount(250) gives "250".
        this.amount = if (amount > 0) amount else 0
        amountInput.value = (if (this.amount == 0) "" else this.amount.toString())
    }
}
