package app.declineorder

import javax.inject.Inject
import androidx.emoji2.text.AppHelpers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeSuccess
import app.events.ValueHolder
import app.livedata.postEvent
import app.oms.OmsOrdersStore
import app.providers.SendOmsMessageExecutor
import app.settings.SettingsStore
import com.alveza.mhcpanel.data.models.request.DeclineOfferRequest
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.orders.DeclineOrderReason
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 * The decline-order screen: the reason that the pharmacy gives is first offered back (suggest a
 * substitute instead?), and only a confirmed decline is sent to the customer's chat as an
 * order-rejected message (type 3, the reason as its payload).
 */
class DeclineOrderViewModel @Inject constructor(
    private val sehatSathiAnalytics: AnalyticsTracker,
    val dispatchers: AppCoroutineDispatchers,
    private val sendOmsMessage: SendOmsMessageExecutor,
    private val agentPreferences: SettingsStore,
    private val orderViewModelDelegate: OmsOrdersStore,
) : ViewModel(), OmsOrdersStore by orderViewModelDelegate {

    @JvmField
    val isLoading: LiveData<Boolean> = MutableLiveData(false)
    val declineResult = MutableLiveData<ValueHolder<DeclineOrderReason>>()
    val navigationAction = MutableLiveData<ValueHolder<Unit>>()

    private var orderId = 0

    /** The code of the reason last picked on the form. */
    @JvmField
    var declineReasonCode = 0

    /** The reason typed or picked for [orderId]: the screen asks whether to suggest a substitute instead. */
    fun declineOrder(orderId: Int, reason: String) {
        this.orderId = orderId
        declineResult.postEvent(DeclineOrderReason(null, reason))
    }

    /** Declines with the code of a preset reason, as confirming its sheet does. */
    fun submitDeclineReason(code: Int) = confirmDeclineOrder(DeclineOrderReason(code, null))

    /** Sends the decline; once it is sent, the orders refresh and the screen closes. */
    fun confirmDeclineOrder(reason: DeclineOrderReason) {
        viewModelScope.launch {
            val order = orders.value
            val agent = Gson().fromJson<Agent>(agentPreferences.authSecret, object : TypeToken<Agent>() {}.type)
            val payload = AppHelpers.toJson(DeclineOfferRequest(reason.reasonCase ?: 0, reason.reasonDescription.orEmpty()))
            sendOmsMessage(
                SendOmsMessageExecutor.SendMessageParams(3, order?.familyId ?: 0, order?.orderId ?: orderId, payload, agent.id)
            ).collect {
                (isLoading as MutableLiveData).value = it !is InvokeSuccess && it !is InvokeError
                if (it is InvokeSuccess) {
                    sehatSathiAnalytics.trackOrderDeclined()
                    signalRefresh()
                    navigationAction.postEvent(Unit)
                }
            }
        }
    }
}
