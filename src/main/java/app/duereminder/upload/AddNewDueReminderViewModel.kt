/*
 * Backs the add-due-reminder form by merging its state flows into one viewState and running use
 * cases whose statuses drive the loading flag and snackbar errors. Choosing a file with
 * setSelectedFile restarts a message id lookup, and its result lands in uploadedFileUrl.
 * addCustomerDueReminder refuses to run while that value is blank, and a successful add re-emits
 * the caller's share message on shareMessageFlow. loadingState is shared by every running flow, so
 * whichever status arrived last decides isLoading.
 */
package app.duereminder.upload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.request.customer.AddReminderRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderPaymentLinkResponse
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import duereminder.AddNewDueReminderViewState
import injection.GetShareMessageUseCase
import injection.ShareMessageArgs
import reminders.AddReminderUseCase
import reminders.FetchDueReminderPaymentLinkUseCase
import reminders.GetDueReminderMessageIdUseCase
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import app.uploadfile.UploadGeneralFileUseCase
import ui.message.UiMessage
import ui.message.UiMessageManager
import ui.message.UiText
import flows.combine
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AddNewDueReminderViewModel @Inject constructor(
    private val addReminder: AddReminderUseCase,
    private val getShareMessageUseCase: GetShareMessageUseCase,
    internal val fetchDueReminderPaymentLink: FetchDueReminderPaymentLinkUseCase,
    internal val uploadGeneralFileToBucketUseCase: UploadGeneralFileUseCase,
    private val getDueReminderMessageIdUseCase: GetDueReminderMessageIdUseCase,
    internal val fetchGeneralFileUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase
) : ViewModel() {

    private val loadingState = MutableStateFlow(false)
    val reminderTitle = MutableStateFlow("")
    val reminderDate = MutableStateFlow("")
    internal val amountState = MutableStateFlow("")
    internal val paymentLinkState = MutableStateFlow<DueReminderPaymentLinkResponse?>(null)
    internal val shareMessageState = MutableStateFlow<ShareMessageViewState?>(null)
    /**
     * Holds the file's path first and its type second. The ("", "") start value still makes init
     * run one lookup with an empty type.
     */
    private val selectedFile = MutableStateFlow(Pair("", ""))
    /**
     * Holds the message id returned for the selected file's type, or "" when none came back. It
     * becomes the shareMessageId of the reminder request.
     */
    internal val uploadedFileUrl = MutableStateFlow("")
    internal val uploadUrlsState = MutableStateFlow<GeneralFileUploadUrlsResponse?>(null)
    internal val snackbarManager = UiMessageManager()

    /**
     * Has no replay or buffer, so an emit reaches only collectors subscribed at that moment and
     * suspends until they take it.
     */
    val shareMessageFlow = MutableSharedFlow<ShareMessageViewState>()

    /** Set once the reminder's message went to WhatsApp: the screen closes when the agent comes back. */
    var canExit = false

    /**
     * The arguments are matched by position, so amountState feeds amount, reminderTitle feeds
     * customerName and reminderDate feeds customerNumber. WhileSubscribed(5000) keeps the merge
     * running five seconds after the last collector leaves, and value stays DEFAULT before the
     * first emission.
     */
    val viewState = combine(
        loadingState,
        amountState,
        reminderTitle,
        reminderDate,
        paymentLinkState,
        selectedFile,
        shareMessageState,
        snackbarManager.messageFlow
    ) { loading, reminderNote, reminderTitle, reminderDate, paymentData, attachmentPath, shareMessage, message ->
        AddNewDueReminderViewState(
            isLoading = loading,
            customerName = reminderTitle,
            customerNumber = reminderDate,
            amount = reminderNote,
            paymentData = paymentData,
            attachmentPath = attachmentPath,
            uiMessage = message,
            shareMessage = shareMessage
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = AddNewDueReminderViewState.DEFAULT
    )

    init {

        // Each newly selected file restarts the message id lookup for its extension
        viewModelScope.launch {
            // collectLatest cancels a lookup that is still running when a new file arrives, so
            // only the newest type's result is written.
            selectedFile.collectLatest {
                getDueReminderMessageIdUseCase(it.second).collect { invokeStatus ->
                    setLoading(invokeStatus is InvokeIdle)

                    if (invokeStatus is InvokeSuccess) {
                        var messageId = invokeStatus.data
                        // A null or blank id is stored as "", which later makes
                        // addCustomerDueReminder stop with the sharing error.
                        if (messageId.isNullOrBlank()) {
                            messageId = ""
                        }

                        uploadedFileUrl.value = messageId
                    }

                    if (invokeStatus is InvokeError) {
                        snackbarManager.emitServerErrorMessage(
                            invokeStatus.throwable,
                            R.string.general_error_sharing_message
                        )
                    }
                }
            }
        }
    }

    internal fun setLoading(isLoading: Boolean) {
        this.loadingState.value = isLoading
    }

    fun fetchShareMessageData(
        customerName: String,
        customerPaymentLink: String,
        amount: String,
        messageId: String,
        invoiceUrl: String
    ) {
        viewModelScope.launch {
            val params = GetShareMessageUseCase.GetShareMessageParams(
                messageId = messageId,
                args = ShareMessageArgs(
                    reminderCustomerName = customerName,
                    reminderPaymentLink = customerPaymentLink,
                    reminderAmount = amount,
                    reminderInvoiceUrl = invoiceUrl
                )
            )

            getShareMessageUseCase(params).collect { invokeStatus ->
                setLoading(invokeStatus is InvokeIdle)

                if (invokeStatus is InvokeSuccess) {
                    // The use case's result is copied with a fixed file name and the selected
                    // file's path, read from viewState. A success with null data shows the generic
                    // sharing error instead of updating shareMessageState.
                    invokeStatus.data?.copy(
                        fileName = "customer_reminder_attachment",
                        filePath = viewState.value.attachmentPath.first
                    )?.let { shareMessageViewState ->
                        shareMessageState.value = shareMessageViewState
                    } ?: showMessage(R.string.general_error_sharing_message)
                }

                if (invokeStatus is InvokeError) {
                    snackbarManager.emitServerErrorMessage(
                        invokeStatus.throwable,
                        R.string.general_error_sharing_message
                    )
                }
            }
        }
    }

    /**
     * Emits on viewModelScope, so the call returns before the message is queued.
     */
    internal fun showMessage(message: Int) {
        viewModelScope.launch {
            snackbarManager.emitMessage(UiMessage(UiText.ResourceText(message)))
        }
    }

    fun addCustomerDueReminder(
        shareMessage: ShareMessageViewState,
        uploadFileUrl: GeneralFileUploadUrlsResponse?
    ) {

        // The snapshot is taken at call time, before the launch, so later edits to the form do not
        // change this request.
        val viewState = viewState.value

        viewModelScope.launch {
            if (uploadedFileUrl.value.isBlank()) {
                showMessage(R.string.general_error_sharing_message)
                return@launch
            }

            // paymentData must already be set, because its paymentURL is read with !!. amount goes
            // through toIntOrNull, so "250" gives 250 while "12.5" or "" give null. invoiceUrl is
            // null when no upload urls are passed.
            val addReminderRequest = AddReminderRequest(
                shareMessageId = uploadedFileUrl.value,
                paymentURL = viewState.paymentData!!.paymentURL,
                paymentId = viewState.paymentData.paymentId,
                amount = viewState.amount.toIntOrNull(),
                phoneNumber = viewState.customerNumber,
                reminderType = "due",
                invoiceUrl = uploadFileUrl?.publicUrl,
                mimeType = viewState.attachmentPath.second
            )
            addReminder(addReminderRequest).collect { invokeStatus ->
                setLoading(invokeStatus is InvokeIdle)
                if (invokeStatus is InvokeSuccess) {
                    // Only a successful add hands the prepared share message to the screen.
                    shareMessageFlow.emit(shareMessage)
                }

                if (invokeStatus is InvokeError) {
                    snackbarManager.emitServerErrorMessage(
                        invokeStatus.throwable,
                        R.string.general_error_sharing_message
                    )
                }
            }
        }

    }

    /**
     * Replacing the pair restarts the message id lookup in init, even when the same values are set
     * again after a different file.
     */
    fun setSelectedFile(path: String, type: String) {
        selectedFile.value = Pair(path, type)
    }

    /** The attachment's remove action passes ("", ""), which clears the selection. */
    fun updateAttachmentPath(fileAttachmentReference: String, fileName: String) {
        setSelectedFile(fileAttachmentReference, fileName)
    }
}
