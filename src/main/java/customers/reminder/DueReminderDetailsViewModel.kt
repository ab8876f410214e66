/*
 * Builds the due-reminder details screen state by merging the loading flag, the stored agent JSON,
 * the selected reminder, the settled flag and the message queue into one StateFlow. The mutable
 * flows are written from outside the class by UpdateReminderResultCollector, and each write
 * re-runs the combine lambda. The agent comes in as a JSON string that Gson parses on every
 * emission, and the parsed agent decides whether a UPI link image is shown. showMessage and the
 * collector's server errors both go through the same message manager, so the latest message lands
 * in the state.
 */
package customers.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging.LanguageHelper
import app.reminder.ui.DueReminderDetailsUiState
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import injection.GetShareMessageUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import reminders.UpdateReminderUseCase
import com.google.gson.reflect.TypeToken
import ui.message.UiMessage
import ui.message.UiMessageManager

class DueReminderDetailsViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    private val localeManager: LanguageHelper,
    internal val updateReminder: UpdateReminderUseCase,
    internal val getShareMessageUseCase: GetShareMessageUseCase
) : ViewModel() {

    /**
     * Set to true by the result collector after a successful update that does not settle the
     * reminder.
     */
    internal var messageSent = false
    internal val isLoading = MutableStateFlow(false)
    /**
     * Null until a reminder is chosen; after a successful update it is replaced by the first
     * reminder the server returns.
     */
    internal val selectedItem = MutableStateFlow<DueReminderResponse.Item?>(null)
    internal val isReminderSettled = MutableStateFlow(false)
    internal val shareMessageSender = UiMessageManager()
    /**
     * With replay = 0, an event emitted while nobody is collecting is not kept for later
     * collectors.
     */
    val shareMessageEvents: MutableSharedFlow<ShareMessageViewState?> = MutableSharedFlow(replay = 0)

    // Maps the stored agent JSON to an Agent
    private class MappedAgentFlow(private val source: Flow<String>) :
        Flow<Agent> {
        // Each collection starts a fresh collection of the source, with the downstream collector
        // wrapped so every value is mapped on its way through.
        override suspend fun collect(collector: FlowCollector<Agent>) {
            source.collect(MappedAgentCollector(collector))
        }

        class MappedAgentCollector<T>(private val collector: FlowCollector<Agent>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The source is a Flow<String>, so the cast holds, and a new Gson instance parses
                // each emitted value.
                val json = value as String
                val mappedValue = Gson().fromJson<Agent>(json, AgentTypeToken().type)
                collector.emit(mappedValue)
            }
        }
    }

    /**
     * The subclass keeps the Agent type at runtime so Gson knows the target type.
     */
    private class AgentTypeToken : TypeToken<Agent>()

    /**
     * combine emits only once all five flows have emitted; until then collectors see DEFAULT.
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last subscriber
     * leaves.
     */
    val uiState = combine(
        isLoading,
        MappedAgentFlow(agentPreferences.observeAuthState()),
        selectedItem,
        isReminderSettled,
        shareMessageSender.messageFlow
    ) { isLoading, agent, reminder, isSettled, message ->
        DueReminderDetailsUiState(
            isLoading = isLoading,
            reminder = reminder,
            isUpdatedSuccessFully = isSettled,
            uiMessage = message,
            linkYourUpiIdUrl = if (agent.hasRopsEnabled() && agent.payoutInformation == null) {
                // The link is set only when hasRopsEnabled() is true and payoutInformation is
                // null. For example, an English locale gets the first URL, any other locale gets
                // the second, and an agent with payout information gets an empty string.
                if (localeManager.isEnglish())
                    "https://storage.example/o/app_creatives%2Fmisc_url%2FLink%20UPI%20(1).webp?alt=media&token=DOWNLOAD_TOKEN_EN"
                else
                    "https://storage.example/o/app_creatives%2Fmisc_url%2FLink%20UPI%20Hindi%20(1).webp?alt=media&token=DOWNLOAD_TOKEN_HI"
            } else ""
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        DueReminderDetailsUiState.DEFAULT
    )

    /**
     * Launches on viewModelScope so callers need not be in a coroutine, and the emission is
     * cancelled if the ViewModel is cleared.
     */
    fun showMessage(message: UiMessage) {
        viewModelScope.launch {
            shareMessageSender.emitMessage(message)
        }
    }
}
