/*
 * Turns an order's chat message stream into view states for a chat screen and exposes loading
 * flags and order-based UI decisions as LiveData. Construction parses the agent and starts
 * observeMessages, which maps each known message type to a view state stamped with a formatted
 * time and the current order fields, then posts the list. fetchMessages requests the current
 * order's messages and mirrors the request's events into fetchLoading. Order data comes from the
 * delegated OmsOrdersStore and is read through orders.value at the moment each method runs, so
 * results depend on what the store holds then.
 */
package oms.chat

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.map
import app.analytics.AnalyticsTracker
import remoteconfig.RemoteConfig
import app.auth.model.cancelIfActive
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeStarted
import app.events.InvokeSuccess
import app.events.ValueHolder
import app.link.PresetAmounts
import app.oms.OmsOrdersStore
import app.fenrolix.flow.ObserveFenroLixMessages
import app.providers.DownloadFileUrlsExecutor
import app.providers.FetchFenroLixMessagesExecutor
import app.providers.ReportCalledOnNumberExecutor
import app.providers.SendOmsMessageExecutor
import app.providers.UploadOmsFileUseCase
import app.providers.UploadUrlsExecutor
import com.google.gson.reflect.TypeToken
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import androidx.navigation.NavDirections
import app.util3.DateUtils2
import app.util3.FileCache
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.messages.MessageTypeViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeAddressViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeDisclaimerViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeImageViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderAcceptedViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderDeliveredViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOutForDeliveryViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypePayingViaViewState
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeTextViewState
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeAddress
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeDisclaimer
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeImage
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOrderAccepted
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOrderDelivered
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOutForDelivery
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypePayingVia
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class FenroLixViewModel @Inject constructor(
    val agentPreferences: SettingsStore,
    val sehatSathiAnalytics: AnalyticsTracker,
    val observeFenroLixMessages: ObserveFenroLixMessages,
    val fetchFenroLixMessages: FetchFenroLixMessagesExecutor,
    val sendOmsMessage: SendOmsMessageExecutor,
    val dispatchers: AppCoroutineDispatchers,
    val orderViewModelDelegate: OmsOrdersStore,
    val getUploadFileUrls: UploadUrlsExecutor,
    val getDownloadUrls: DownloadFileUrlsExecutor,
    val uploadOmsFile: UploadOmsFileUseCase,
    val storageUtils: FileCache,
    val reportCalledOnNumber: ReportCalledOnNumberExecutor,
    val sehatSathiBuildConfig: BuildConfigData,
    val remoteConfig: RemoteConfig,
) : ViewModel(), OmsOrdersStore by orderViewModelDelegate {

    /**
     * Parsed once, at construction, from the JSON string held in settings; fetchMessages sends its
     * id with every request.
     */
    val agent: Agent = Gson().fromJson(
        agentPreferences.authSecret,
        object : TypeToken<Agent>() {}.type
    )
    /**
     * Written in this class only by observeMessages, which replaces the whole list each time.
     */
    val mutableMessages = MutableLiveData<List<MessageTypeViewState>>()
    @JvmField val messages: LiveData<List<MessageTypeViewState>> = mutableMessages

    /**
     * Internal, so code elsewhere in the module can post to it.
     */
    internal val mutableSendInProgress = MutableLiveData<Boolean>()
    val sendInProgress: LiveData<Boolean> = mutableSendInProgress

    /**
     * The image fetch extension posts true when it starts and false on each of its exit paths.
     */
    val mutableImageLoading = MutableLiveData<Boolean>()
    val imageLoading: LiveData<Boolean> = mutableImageLoading

    /**
     * Private, and driven only by the events of fetchMessages' request stream.
     */
    private val mutableFetchLoading = MutableLiveData<Boolean>()
    @JvmField val fetchLoading: LiveData<Boolean> = mutableFetchLoading

    val mutableFileStatus = MutableLiveData<ValueHolder<NavDirections>>()
    val fileStatus: LiveData<ValueHolder<NavDirections>> = mutableFileStatus

    val mutableDownloadStatus = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val downloadStatus: LiveData<ValueHolder<SnackBarMessage>> = mutableDownloadStatus

    /** The last failure to send a message; the chat shows its message. */
    val chatError = MutableLiveData<Throwable?>()

    /** The call icon shows while the order can still be acted on. */
    val callIconVisible = orders.asFlow().map { isOrderActionable() }

    /** Observation starts at construction. */
    init {
        observeMessages()
    }

    /** The helpline shows while the order can still be acted on, as the call icon does. */
    fun isHelplineEnabled(): Boolean = isOrderActionable()

    /**
     * Returns false when there is no order or it has no timeout. Otherwise it returns true when
     * the order status is in suggestedAmounts and the pharmacy status is in fixedAmounts, or when
     * the pharmacy status is 7 and the timeout has not yet passed. callIconVisible calls this
     * again on each emission of orders.
     */
    fun isOrderActionable(): Boolean {
        val timeoutDate = orders.value?.aayuUnfulfillStatusTimeout ?: return false
        val orderStatus = orders.value?.orderStatus
        val pharmacyStatus = orders.value?.pharmacyStatus
        // The timeout is held in seconds and converted to milliseconds before the comparison:
        // 1,000 s becomes 1,000,000 ms, and the check holds while that instant is now or later.
        val isUnfullfilable = DateUtils2.instance.secondsToMillis(timeoutDate) >= System.currentTimeMillis()
        var matchStatus = PresetAmounts.suggestedAmounts.contains(orderStatus) && PresetAmounts.fixedAmounts.contains(pharmacyStatus)
        return matchStatus || (pharmacyStatus == 7 && isUnfullfilable)
    }

    /**
     * Both arguments default to null, so callers can pass text, an image URL or both. The work
     * runs on the IO dispatcher, and the view model itself is handed over.
     */
    fun sendMessage(messageText: String? = null, imageUrl: String? = null) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            SendMessageCoroutine(this@FenroLixViewModel, messageText, imageUrl)
        }
    }

    /**
     * observeMessages cancels the job held here, if it is active, before storing the new one.
     */
    var observeJob: Job? = null
    /**
     * Does nothing when there is no order id. Started events set fetchLoading to true, and error
     * or success events set it to false; postValue is used because collection runs on the IO
     * dispatcher. isIncremental is passed through unchanged with the agent's id.
     */
    fun fetchMessages(isIncremental: Boolean) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            val orderId = orders.value?.orderId ?: return@launch
            fetchFenroLixMessages(FetchFenroLixMessagesExecutor.FetchFenroLixMessagesParams(orderId, agent.id, isIncremental))
                .collect { when (it) {
                    is InvokeError -> mutableFetchLoading.postValue(false)
                    is InvokeStarted -> mutableFetchLoading.postValue(true)
                    is InvokeSuccess<*> -> mutableFetchLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Cancelling first keeps a second collector from posting lists that compete with this one.
     * collectLatest abandons the mapping of an older emission as soon as a newer one arrives.
     */
    fun observeMessages() {
        observeJob.cancelIfActive()
        observeJob = viewModelScope.launch {
            observeFenroLixMessages.flow.collectLatest { messages ->
                val list = messages.mapNotNull { msg ->
                    val timeStamp = DateUtils2.instance.formatMillis("hh:mm a", msg.timestamp, false)
                    // Order fields are read again for every message. A view state therefore
                    // carries the order's status as it was when the mapping ran, and it changes
                    // only when the flow emits again.
                    val orderStatus = orders.value?.orderStatus
                    val pharmacyStatus = orders.value?.pharmacyStatus
                    val paymentStatus = orders.value?.paymentStatus
                    val timeoutDate = orders.value?.aayuUnfulfillStatusTimeout
                    // Every view state gets false as its third argument. A null address coordinate
                    // becomes an empty string, and message types not listed map to null, which
                    // mapNotNull drops from the list.
                    val messageViewState: MessageTypeViewState? = when(msg) {
                        is MsgTypeDisclaimer -> MsgTypeDisclaimerViewState(msg.obId, msg.srcType, false, timeStamp, msg.type)
                        is MsgTypeOrderAccepted ->
                            MsgTypeOrderAcceptedViewState(
                                msg.obId, msg.srcType, false,
                                timeStamp, msg.orderId, msg.payableAmount, msg.totalAmount,
                                msg.deliveryChargeAmount, msg.isActionable, msg.deliveryTime, msg.isRevisedOrder
                            )
                        is MsgTypeOutForDelivery -> MsgTypeOutForDeliveryViewState(msg.obId, msg.srcType, false, timeStamp, msg.orderId)
                        is MsgTypeAddress -> MsgTypeAddressViewState(msg.obId, msg.srcType, false, timeStamp, msg.address, msg.coordinates ?: "",
                            msg.isActionable, timeoutDate, orderStatus, pharmacyStatus)
                        is MsgTypeText -> MsgTypeTextViewState(msg.obId, msg.srcType, false, timeStamp, msg.text)
                        is MsgTypeImage -> MsgTypeImageViewState(msg.obId, msg.srcType,false, timeStamp, msg.token, msg.filePath)
                        is MsgTypePayingVia -> MsgTypePayingViaViewState(msg.obId, msg.srcType, false, timeStamp,
                            msg.message, msg.paymentMode, paymentStatus)
                        is MsgTypeOrderDelivered -> MsgTypeOrderDeliveredViewState(msg.obId, msg.srcType, false, timeStamp, msg.orderId)
                        else -> null
                        }
                    messageViewState
                }
                mutableMessages.postValue(list)
            }
        }
    }
}
