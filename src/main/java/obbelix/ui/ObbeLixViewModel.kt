package obbelix.ui

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.InvokeSuccess
import app.misc.GetMiscDataUseCase
import app.paging.LanguageHelper
import app.settings.SettingsStore
import app.usecase.UploadAgentFileUseCase
import brironex.mapJsonString
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixUiState
import injection.GetShareMessageUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The promote-store screen: QR posters of the agent's store, which carry the store's website link,
 * to share, save or print, and the store picture that they show.
 */
class ObbeLixViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    getMiscDataUseCase: GetMiscDataUseCase,
    private val localeManager: LanguageHelper,
    private val getShareMessageUseCase: GetShareMessageUseCase,
    private val uploadAgentFileUseCase: UploadAgentFileUseCase,
) : ViewModel() {
    /** The poster that the agent saves, kept while the agent picks where to save it. */
    var qrCodeBitmap: Bitmap? = null

    private val loading = MutableStateFlow(false)
    private val shareMessage = MutableStateFlow(ShareMessageViewState())

    /** A message to show once, as a string resource; null when there is none. */
    val uiMessage = MutableStateFlow<Int?>(null)

    val uiState: StateFlow<ObbeLixUiState> = combine(
        agentPreferences.observeAuthState().mapJsonString<Agent>(),
        // The A4 poster's address is in the app's settings; the posters show without it.
        getMiscDataUseCase.flow.onStart { emit(null) },
        loading,
        shareMessage,
    ) { agent, miscData, loading, shareMessage ->
        ObbeLixUiState(
            storeName = agent.conditionalName,
            loading = loading,
            isGuestUser = agent.isGuest,
            websiteLink = if (agent.canShowWebsite) agent.completeSiteDomain else agent.websitePreviewLink.orEmpty(),
            storeImage = agent.briroNexProfilePictureURL,
            isApproved = agent.profileApproved,
            websiteActive = agent.hasActiveWebsite,
            domainConfigured = agent.siteDomainConfigured,
            obbeLixA4URL = if (localeManager.isEnglish()) miscData?.obbeLixA4URLEn else miscData?.obbeLixA4URLHi,
            shareMessage = shareMessage,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ObbeLixUiState.DEFAULT)

    init {
        getMiscDataUseCase(Unit)
        viewModelScope.launch {
            // The posters are shared with the message that goes with the store's link.
            getShareMessageUseCase(GetShareMessageUseCase.GetShareMessageParams("dashboard_share_web_page_link")).collect {
                if (it is InvokeSuccess) it.data?.let { message -> shareMessage.value = message }
            }
        }
    }

    fun showMessage(@StringRes message: Int) {
        uiMessage.value = message
    }

    fun onMessageShown() {
        uiMessage.value = null
    }

    /** Uploads the cropped store picture that the posters show; the agent's record then holds its link. */
    fun uploadStorePicture(file: File) {
        viewModelScope.launch {
            loading.value = true
            uploadAgentFileUseCase(file)
            loading.value = false
        }
    }
}
