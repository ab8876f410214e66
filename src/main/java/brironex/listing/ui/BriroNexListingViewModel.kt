/*
 * Builds the listing screen's state by combining a loading flag, the latest poster view state and
 * the screen's nudges into one StateFlow of BriroNexListingUiState. On creation it starts the
 * nudge query for this screen, reports a screen-visit event and begins collecting posters from the
 * use case into its own state flow. All coroutines run in viewModelScope, so they stop when the
 * view model is cleared.
 */
package brironex.listing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.ReportEventUseCase
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.domain.viewstate.adposters.BriroNexListingViewState
import app.nudges.NudgesStateQuery
import app.interactor.SubjectInteractor
import buildinfo.BuildConfigData
import brironex.ObserveAdPostersBySectionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class BriroNexListingViewModel @Inject constructor(
    observeScreenSpecificNudge: NudgesStateQuery,
    val getAdPostersBySection: ObserveAdPostersBySectionUseCase,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val reportEventUseCase: ReportEventUseCase
) : ViewModel() {
    /**
     * Starts false and feeds the loading field of uiState.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Written only from the poster collector in init, which replaces its whole value on each
     * poster emission.
     */
    private val adPostersViewState =
        MutableStateFlow(BriroNexListingViewState.BriroNexViewState())

    // Set when the user opens an ad poster from the listing.
    var hasNavigated: Boolean = false

    /**
     * combine emits only after all three flows have produced a value, so subscribers see EMPTY
     * until the nudge flow first emits. WhileSubscribed(5_000) keeps collecting for five seconds
     * after the last subscriber leaves, so a quick rotation does not restart the upstream flows.
     */
    val uiState: StateFlow<BriroNexListingUiState> = combine(
        isLoading,
        adPostersViewState,
        observeScreenSpecificNudge.flow,
    ) { isLoading, briroNexViewState, screenSpecificNudges ->
        BriroNexListingUiState.EMPTY.copy(
            loading = isLoading,
            adPosters = briroNexViewState,
            nudges = screenSpecificNudges,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BriroNexListingUiState.EMPTY,
    )

    init {
        // Called with this screen's key; uiState reads the query's flow only once a subscriber
        // arrives.
        observeScreenSpecificNudge("ad_posters_categorized")
        reportScreenTracking(
            RequestAgentReportEvent(
                eventName = "visited_feature_screen",
                feature = "Ad Posters",
                appVersionCode = sehatSathiBuildConfig.versionCode,
            )
        )
        // collectLatest cancels the handling of an emission when a newer one arrives, so only the
        // latest poster state is applied.
        viewModelScope.launch {
            getAdPostersBySection.flow
                .collectLatest {
                    // Only BriroNexViewState emissions are applied. Any other view-state type is
                    // ignored.
                    when (it) {
                        is BriroNexListingViewState.BriroNexViewState -> {
                            adPostersViewState.update { _ -> it }
                        }
                    }
                }
        }
    }


    /**
     * Collects the use case's flow just to run it, discarding every value.
     */
    private fun reportScreenTracking(event: RequestAgentReportEvent) {
        viewModelScope.launch {
            reportEventUseCase(event).collect()
        }
    }
}
