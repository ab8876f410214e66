/*
 * Holds the state of a poster preview screen and merges it into a single uiState. Nine flows feed
 * it: bottom sheet, loading, pre-selected index, posters, agent profile, toolbar title, nudges,
 * share message and UI messages. The agent profile is parsed from the JSON string in
 * agentPreferences.authSecret. The init block starts several coroutine jobs in viewModelScope,
 * each given this view model. updatePoster sends an edit request, then reacts to the result by
 * closing the screen, choosing a new selected card or posting a message.
 */
package app.brironex.preview

import brironex.DeleteCustomPosterUseCase
import brironex.FetchAdPostersUseCase
import brironex.ObserveAdPostersBySectionV2UseCase
import brironex.UpdateBriroNex
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brironex.preview.PosterPreviewUiState.PosterState
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.nudges.NudgesStateQuery
import app.settings.SettingsStore
import app.usecase.ReportEventUseCase
import app.usecase.UploadAgentFileUseCase
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.request.brironex.UpdateBriroNexRequest
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_poster.R
import flows.combine
import injection.GetShareMessageUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.google.gson.reflect.TypeToken
import ui.message.UiMessage
import ui.message.UiMessageManager
import ui.message.UiText

class BriroNexPreviewViewModel @Inject constructor(
    observeScreenSpecificNudge: NudgesStateQuery,
    val agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
    val fetchAdPosters: FetchAdPostersUseCase,
    val observeAdPostersBySection: ObserveAdPostersBySectionV2UseCase,
    val agentUploadProfilePicUseCase: UploadAgentFileUseCase,
    val getShareMessageUseCase: GetShareMessageUseCase,
    val deleteCustomPosterUseCase: DeleteCustomPosterUseCase,
    private val updateBriroNex: UpdateBriroNex,
    private val sehatSathiBuildConfig: BuildConfigData,
    val reportEventUseCase: ReportEventUseCase,
) : ViewModel() {

    /**
     * Starts hidden and changes only through setBottomSheetState.
     */
    private val bottomSheetState = MutableStateFlow<BottomSheetState>(BottomSheetState.HiddenSheetState)
    private val isLoading = MutableStateFlow(false)

    /**
     * Starts at -1, before any poster index has been set.
     */
    val preSelectedIndex = MutableStateFlow(-1)

    val selectedPosterId = MutableStateFlow("")

    val toolbarTitle = MutableStateFlow("")

    /**
     * Parsed once at construction. Afterwards only updateBriroNexProfilePictureUrl changes this
     * copy.
     */
    val _agentProfile: MutableStateFlow<Agent> =
        MutableStateFlow(Gson().fromJson(agentPreferences.authSecret, object : TypeToken<Agent>() {}.type))

    val shareMessageState = MutableStateFlow(ShareMessageViewState())
    val posters = MutableStateFlow(emptyList<PosterState>())

    /**
     * Set by updatePoster to the edited card. When a shown poster is taken off the live list, it
     * is set to a neighbouring card instead.
     */
    var selectedCardId: String? = null
    /** The poster id that the screen opened with, pre-selected once the posters arrive. */
    var lastDescription: String? = null
    /**
     * updatePoster picks a neighbouring card only when this equals "live_on_website".
     */
    var currentSection: String? = null
    val messageManager = UiMessageManager()

    /**
     * The store name falls back to agent.name when pharmacyName is null, and a null picture URL
     * becomes "". Until the first combined value arrives, subscribers see
     * PosterPreviewUiState.defaultState. The upstream flows stay collected for 5 seconds after the
     * last subscriber leaves, and the last value never expires.
     */
    val uiState = combine(
    bottomSheetState,
    isLoading,
    preSelectedIndex,
    posters,
    _agentProfile,
    toolbarTitle,
    observeScreenSpecificNudge.flow,
    shareMessageState,
    messageManager.messageFlow
    ) { bottomSheetState, isLoading, showingPosterIndex, postersData, agent, toolbarTitle, nudges, shareMessageState, message ->
        PosterPreviewUiState(
            agent.pharmacyName ?: agent.name,
            loading = isLoading,
            preSelectedIndex = showingPosterIndex,
            postersData = postersData,
            toolbarTitle = toolbarTitle,
            isGuestUser = agent.isGuest,
            isApproved = agent.profileApproved,
            hasActiveWebsite = agent.hasActiveWebsite,
            storePicture = agent.briroNexProfilePictureURL ?: "",
            nudges = nudges,
            bottomSheetState = bottomSheetState,
            shareMessage = shareMessageState,
            uiMessage = message,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000, Long.MAX_VALUE),
        PosterPreviewUiState.defaultState
    )
    /**
     * updatePoster emits true here when the only poster is taken off the website. The flow has no
     * replay or buffer, so a value emitted while nothing is collecting is lost.
     */
    val closeScreenChannel = MutableSharedFlow<Boolean>()
    /**
     * Launches in viewModelScope so callers that are not suspending can emit a message.
     */
    fun showMessage(message: UiMessage) {
        viewModelScope.launch {
            messageManager.emitMessage(message)
        }
    }

    init {
        val event = RequestAgentReportEvent(
            eventName = "visited_feature_screen",
            feature = "Ad Posters",
            appVersionCode = sehatSathiBuildConfig.versionCode,
        )
        viewModelScope.launch {
            ReportScreenTrackingJob(this@BriroNexPreviewViewModel, event)()
        }
        // Passes the screen key to the nudge query; the query's flow already feeds uiState.
        observeScreenSpecificNudge("ad_posters_preview")
        viewModelScope.launch {
            with(ObserveAdPostersJob) { this@BriroNexPreviewViewModel.invoke() }
        }
        viewModelScope.launch {
            ObserveAgentData(this@BriroNexPreviewViewModel)()
        }
        // Unlike the other jobs, this one runs on the computation dispatcher instead of the
        // scope's default.
        viewModelScope.launch(dispatchers.computationDispatcher) {
            UpdatePosterSelectionCoroutine(this@BriroNexPreviewViewModel)()
        }
        viewModelScope.launch{
            with(GetShareMessageJob) { this@BriroNexPreviewViewModel.invoke() }
        }
    }

    fun updateBriroNexProfilePictureUrl(newUrl: String) {
        // copy keeps every other agent field. uiState then emits the new storePicture.
        _agentProfile.update { agent ->
            agent.copy(briroNexProfilePictureURL = newUrl)
        }
    }

    fun setBottomSheetState(open: BottomSheetState) {
        bottomSheetState.update { open }
    }

    fun setLoading(loading: Boolean) {
        isLoading.update { loading }
    }

    /**
     * wasShown says whether the poster was on the website before this edit. Together with
     * showOnWebsite, it decides what happens after a successful update.
     */
    fun updatePoster(
        cardId: String,
        title: String,
        description: String,
        showOnWebsite: Boolean,
        wasShown: Boolean,
    ) {
        selectedCardId = cardId
        val updateRequest = UpdateBriroNexRequest(
            cardId = cardId,
            title = title,
            description = description,
            showOnWebsite = showOnWebsite
        )
        // The list and its size are captured before launching, so later changes to posters do not
        // shift the indexes used below.
        val currentPosterList = posters.value
        val listSize = currentPosterList.size

        viewModelScope.launch {
            // indexOf gives -1 when the selected poster is not in the captured list.
            val currentSelectedPosterIndex = currentPosterList.indexOf(uiState.value.selectedPoster)
            updateBriroNex(updateRequest).collect {
                // Loading is true only while the result is InvokeIdle; any other state clears it.
                setLoading(it is InvokeIdle)
                if (it is InvokeSuccess) {
                    // Taking the only poster off the website leaves nothing to show, so the screen
                    // is asked to close.
                    if(!showOnWebsite && wasShown && listSize == 1){
                        closeScreenChannel.emit(true)
                    }else {
                        if (!showOnWebsite && wasShown && currentSection == "live_on_website") {
                            // The poster leaves the live list, so select a neighbouring one
                            val newPosition = currentSelectedPosterIndex
                            // The last item moves back one, any other moves forward one. With 3
                            // posters, index 2 gives 1 and index 0 gives 1. An index of -1 is not
                            // the last, so it gives 0.
                            selectedCardId =
                                currentPosterList[if (newPosition == listSize - 1) newPosition - 1 else newPosition + 1].posterData.cardId
                        }else if (showOnWebsite && wasShown) {
                            // Shown only when a poster that was already shown stays on the
                            // website.
                            showMessage(UiMessage(UiText.ResourceText(R.string.ad_poster_preview_posted_on_website)))
                        }
                    }
                }
                if (it is InvokeError) {
                    messageManager.emitServerErrorMessage(it.throwable)
                }
            }
        }
    }

    fun setSelectedPosterId(posterId: String) {
        selectedPosterId.update { posterId }
    }

}
