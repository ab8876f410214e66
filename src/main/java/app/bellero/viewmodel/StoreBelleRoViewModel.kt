package app.bellero.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import app.usecase.ReportEventUseCase
import app.website.intro.StoreBelleRoViewState
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_website.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiText
import website.work.FetchSuggestedDomainsUseCase

/**
 * The website intro: who the agent is (guest, approved), a domain suggested for the store and the
 * price shown with it.
 */
class StoreBelleRoViewModel @Inject constructor(
    internal val agentStore: SettingsStore,
    internal val domainSuggestionsUseCase: FetchSuggestedDomainsUseCase,
    sehatSathiBuildConfig: BuildConfigData,
    internal val reportRepository: ReportEventUseCase,
) : ViewModel() {

    internal val agentState = MutableStateFlow<Agent?>(null)
    internal val websiteUrlState = MutableStateFlow("")
    internal val websiteTitleState = MutableStateFlow("")
    private val uiMessageState = MutableStateFlow<UiMessage?>(null)

    /** A failed suggestion shows the general server error. */
    internal val errorHandler = ErrorHandler()

    internal inner class ErrorHandler {
        fun handleError(error: Throwable) {
            uiMessageState.value = UiMessage(UiText.ResourceText(R.string.general_server_error_occur))
        }
    }

    val viewState: StateFlow<StoreBelleRoViewState> =
        combine(agentState, websiteUrlState, websiteTitleState, uiMessageState) { agent, domain, price, message ->
            StoreBelleRoViewState(
                isGuest = agent?.isGuest ?: true,
                isApproved = agent?.profileApproved ?: false,
                suggestedDomain = domain,
                postersPrice = price,
                uiMessage = message,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), StoreBelleRoViewState.DEFAULT_STATE)

    init {
        val event = RequestAgentReportEvent(
            eventName = RequestAgentReportEvent.VISITED_FEATURE_SCREEN,
            feature = "Chemist Website",
            appVersionCode = sehatSathiBuildConfig.versionCode
        )
        viewModelScope.launch { ReportScreenTrackingCoroutine(this@StoreBelleRoViewModel, event).invoke() }
        viewModelScope.launch { ObserveAgentDataCoroutine(this@StoreBelleRoViewModel).invoke() }
        viewModelScope.launch { FetchSuggestedDomainCoroutine(this@StoreBelleRoViewModel).invoke() }
    }
}
