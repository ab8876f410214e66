package brironex.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nudges.NudgesStateQuery
import app.settings.SettingsStore
import app.usecase.ReportEventUseCase
import brironex.FetchAdPostersUseCase
import brironex.ObserveAllAdPosters
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The posters dashboard: every section of the agent's ad posters (from the local store, refreshed
 * from the server when the screen opens), the screen's nudges and the suggestion spotlight.
 */
class BriroNexDashboardViewModel @Inject constructor(
    observeAllAdPosters: ObserveAllAdPosters,
    val fetchAdPosters: FetchAdPostersUseCase,
    observeScreenSpecificNudge: NudgesStateQuery,
    val agentPreferences: SettingsStore,
    private val sehatSathiBuildConfig: BuildConfigData,
    val reportEventUseCase: ReportEventUseCase,
) : ViewModel() {
    val isAdPostersLoading = MutableStateFlow(false)
    private val showSpotLight = MutableStateFlow(false)
    private val firstTimeCustomPosters = MutableStateFlow(true)

    val uiState: StateFlow<BriroNexDashboardUiState> = combine(
        isAdPostersLoading,
        observeAllAdPosters.flow,
        observeScreenSpecificNudge.flow,
        showSpotLight,
        firstTimeCustomPosters,
    ) { loading, adPosters, nudges, spotlight, firstTime ->
        BriroNexDashboardUiState(
            loading = loading,
            firstTimeCustomPosters = firstTime,
            screenNudges = nudges,
            adPosters = adPosters,
            showSpotLight = spotlight,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BriroNexDashboardUiState.INITIAL_STATE)

    init {
        observeAllAdPosters(Unit)
        observeScreenSpecificNudge("ad_posters_dashboard")
        viewModelScope.launch { fetchBriroNex(this@BriroNexDashboardViewModel) }
        viewModelScope.launch {
            reportScreenTracking(
                this@BriroNexDashboardViewModel,
                RequestAgentReportEvent(
                    eventName = "visited_feature_screen",
                    feature = "Ad Posters",
                    appVersionCode = sehatSathiBuildConfig.versionCode,
                ),
            )
        }
        // The suggestion spotlight is shown once, on the first visit.
        if (agentPreferences.shouldShowAdPostersSuggestionSpotlight()) {
            viewModelScope.launch { checkSpotlightStatus(this@BriroNexDashboardViewModel) }
        }
    }

    fun setSheetVisible(visible: Boolean) {
        showSpotLight.value = visible
    }

    fun onSpotlightVisibilityChange(visible: Boolean) = setSheetVisible(visible)

    /** The custom poster's intro is only for an agent who has not opened custom posters yet. */
    fun onCustomPosterClick() {
        firstTimeCustomPosters.update { false }
    }
}
