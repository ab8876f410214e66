/*
 * Holds the state for picking a share-message template and adding a customer reminder. Templates
 * arrive through the observed use-case flow and are wrapped as unselected entries, and the first
 * one becomes the default choice. uiState combines the loading flag, the selected id and the
 * template list, so the selected flags are recomputed on every change. addCustomerDueReminder
 * builds a request from the mutable fields and toggles isLoading while the call runs. On success
 * it runs a follow-up step, and on error it shows a timed snackbar.
 */
package selectmessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.request.customer.AddReminderRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderPaymentLinkResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import app.events.InvokeError
import app.events.InvokeStarted
import app.events.InvokeSuccess
import app.events.watchStatus
import javax.inject.Inject
import injection.GetShareMessageUseCase
import injection.ObserveShareMessageByPurposeUseCase
import injection.ShareMessageArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import reminders.AddReminderUseCase
import reminders.FetchDueReminderPaymentLinkUseCase
import app.evrevik.ui.MessageTemplateViewState
import app.evrevik.ui.EvreVikUiState
import app.snackbar.SnackBarMessage

class EvreVikViewModel @Inject constructor(
    internal val addReminder: AddReminderUseCase,
    internal val fetchDueReminderPaymentLink: FetchDueReminderPaymentLinkUseCase,
    internal val getShareMessageUseCase: GetShareMessageUseCase,
    private val observeShareMessageByPurpose: ObserveShareMessageByPurposeUseCase
) : ViewModel() {

    /**
     * These plain fields are read by addCustomerDueReminder only when its coroutine runs, so they
     * must be assigned before it is called.
     */
    var saving: Boolean = false
    var amount: Int = 0
    var hasPaymentLink = false
    /**
     * Reading this before it is assigned throws, which is why addCustomerDueReminder checks
     * isInitialized before using it.
     */
    lateinit var paymentData: DueReminderPaymentLinkResponse
    var customerName = ""
    var customerNumber = ""
    var purpose = ""
    internal val isLoading = MutableStateFlow(false)
    private val selectedMessageId = MutableStateFlow("")
    private val messages = MutableStateFlow<List<MessageTemplateViewState>>(listOf())
    internal val messageSelection = MutableSharedFlow<ShareMessageViewState?>()

    internal val snackMessages = MutableSharedFlow<SnackBarMessage?>()

    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older list when a newer one arrives. Each
            // list resets every entry to unselected, and then its first template is selected. An
            // empty list leaves the previous selected id in place.
            observeShareMessageByPurpose.flow.collectLatest { list ->
                messages.value = list.map { MessageTemplateViewState(it, false) }
                val defaultMessage = list.firstOrNull() ?: return@collectLatest
                selectMessage(defaultMessage)
            }
        }
    }

    /**
     * Selection is derived here rather than stored in messages. For example, with templates a and
     * b and selectedMessageId "b", the state lists a as unselected and b as selected.
     * WhileSubscribed(5000) keeps the upstream active for 5 s after the last collector leaves.
     */
    val uiState: StateFlow<EvreVikUiState> = combine(
        isLoading,
        selectedMessageId,
        messages,
    ) { isLoading, selectedMessageId, messages ->
        EvreVikUiState(
            isLoading,
            messages.map { MessageTemplateViewState(it.message, it.message.id == selectedMessageId) }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EvreVikUiState.Default)

    fun sendShareMessage(purpose: String, amount: String, paymentLink: String, customerName: String) {

        // Nothing is returned; the call only hands purpose and the reminder values to the observed
        // use case, whose flow is collected in init.
        observeShareMessageByPurpose(
            ObserveShareMessageByPurposeUseCase.ObserveShareMessageParams(
                purpose,
                args = ShareMessageArgs(
                    reminderCustomerName = customerName,
                    reminderPaymentLink = paymentLink,
                    reminderAmount = amount
                )
            )
        )
    }

    fun selectMessage(message: ShareMessageViewState) {
        // Only the id is stored; uiState recomputes which entry carries the selected flag.
        selectedMessageId.value = message.id
    }


    private var snackJob: Job? = null

    /**
     * Emitting null after 4 s clears the message, so a new collector does not show it again; a
     * newer call cancels this timer.
     */
    fun showSnackMessage(messageId: Int) {
        snackJob?.cancel()
        snackJob = viewModelScope.launch {
            snackMessages.emit(SnackBarMessage(msgResId = messageId))
            delay(4000)
            // Clear the message again after it has been shown
            snackMessages.emit(null)
        }
    }

    fun addCustomerDueReminder(customerNumber: String) {
        viewModelScope.launch {
            // Only due reminders carry the payment link data
            val (paymentId, paymentUrl) = if (purpose == "due" && ::paymentData.isInitialized) {
                Pair(paymentData.paymentId, paymentData.paymentURL)
            } else {
                // Any other purpose, or a due reminder whose paymentData was never assigned, sends
                // an empty id and URL instead of reading the lateinit field.
                Pair("", "")
            }

            // Arguments are positional: the method's customerNumber parameter goes first and the
            // field of the same name goes later, so the two values can differ.
            val params = AddReminderRequest(
                customerNumber,
                paymentUrl,
                paymentId,
                amount,
                this@EvreVikViewModel.customerNumber,
                purpose,
            )

            addReminder(params).watchStatus {
                // Only InvokeStarted sets loading to true; any later status, such as success or
                // error, clears it.
                isLoading.value = this is InvokeStarted
                if (this is InvokeSuccess<*>) {
                    // A separate coroutine runs the follow-up, reading the selected id when it
                    // runs and reusing the paymentUrl that was sent in the request.
                    viewModelScope.launch {
                        fetchShareMessageData(this@EvreVikViewModel, selectedMessageId.value, paymentUrl)
                    }
                }
                if (this is InvokeError) {
                    // An error only shows the generic server-error message through the 4-second
                    // snackbar; no retry is made here.
                    showSnackMessage(R.string.general_server_error_occur)
                }
            }
        }
    }

}
