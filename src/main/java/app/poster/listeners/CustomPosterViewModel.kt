package app.poster.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import app.usecase.UploadAgentFileUseCase
import brironex.AddCustomPosterUseCase
import brironex.mapJsonString
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import flows.combine
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import poster.ui.CustomPosterViewState
import ui.message.UiMessage
import ui.message.UiMessageManager
import uploadfile.UploadGeneralFilesUseCase
import java.io.File
import javax.inject.Inject

/**
 * The custom poster screen's model: the picked picture, the offer text drawn on it (size, colour,
 * position), whether the poster shows the store's footer and goes on the website. Saving fetches an
 * upload url for the picture ([FetchUploadUrlCoroutine]); the fragment then queues the upload and adds
 * the poster ([AddCustomPosterCoroutine]). The flags keep the names that those coroutines read them by:
 * [isSubmitting] is "show on website", [isUploadingPic] "show footer", [isLoading] "show offer".
 */
class CustomPosterViewModel @Inject constructor(
    private val agentPreferences: SettingsStore,
    val dispatchers: AppCoroutineDispatchers,
    val addPosterUseCase: AddCustomPosterUseCase,
    val fetchUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase,
    val uploadFilesUseCase: UploadGeneralFilesUseCase,
    val uploadProfilePicUseCase: UploadAgentFileUseCase,
) : ViewModel() {

    val messageBus = UiMessageManager()
    private val uploading = MutableStateFlow(false)
    val selectedFile = MutableStateFlow(Pair("", ""))
    val isSubmitting = MutableStateFlow(false)
    val isUploadingPic = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val offerText = MutableStateFlow("")
    val textSize = MutableStateFlow(24f)
    val textColor = MutableStateFlow("#000000")
    val verticalBias = MutableStateFlow(0.5f)
    val profilePictureUrl = MutableStateFlow("")
    val uploadedProfilePicUrl get() = profilePictureUrl

    /** The upload urls of the picture to save, or null when they could not be had. */
    val uploadUrlsEvents = MutableSharedFlow<GeneralFileUploadUrlsResponse?>()

    /** true once the poster is added: the screen closes. */
    val profilePicUploadDone = MutableSharedFlow<Boolean>()
    val uploadSucceeded get() = profilePicUploadDone

    /** The mime type of the picture being cropped, and the path picked for it. */
    var pendingMimeType: String? = null
    var pendingFilePath: String = ""
    var tempImagePath: String
        get() = pendingFilePath
        set(value) { pendingFilePath = value }

    private val agent = agentPreferences.observeAuthState().mapJsonString<Agent>()

    val viewState: StateFlow<CustomPosterViewState> = combine(
        combine(uploading, selectedFile, isSubmitting, isUploadingPic) { uploading, file, website, footer -> listOf(uploading, file, website, footer) },
        combine(offerText, textSize, textColor, verticalBias) { text, size, color, bias -> listOf(text, size, color, bias) },
        isLoading,
        profilePictureUrl,
        agent.onStart<Agent?> { emit(null) },
        messageBus.messageFlow,
    ) { first, offer, showOffer, picture, agent, message ->
        CustomPosterViewState(
            isLoading = first[0] as Boolean,
            isGuestUser = agent?.isGuest ?: true,
            isApproved = agent?.profileApproved ?: false,
            hasActiveWebsite = agent?.hasActiveWebsite ?: false,
            attachment = @Suppress("UNCHECKED_CAST") (first[1] as Pair<String, String>),
            profileUrl = picture.ifBlank { agent?.briroNexProfilePictureURL.orEmpty() },
            pharmacyName = agent?.pharmacyName ?: agent?.name.orEmpty(),
            showOnWebsite = first[2] as Boolean,
            showFooter = first[3] as Boolean,
            offer = offer[0] as String,
            offerSize = offer[1] as Float,
            offerColor = offer[2] as String,
            offerBias = offer[3] as Float,
            showOffer = showOffer,
            uiMessage = message,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CustomPosterViewState.DEFAULT)

    /** The same state under the name that the screen reads it by. */
    val state: StateFlow<CustomPosterViewState> get() = viewState

    fun setUploading(value: Boolean) { uploading.value = value }
    fun setSelectedFile(key: String, value: String) { selectedFile.value = Pair(key, value) }
    fun setPicUploading(value: Boolean) { isUploadingPic.value = value }
    fun setSubmitting(value: Boolean) { isSubmitting.value = value }

    fun showMessage(message: UiMessage) {
        viewModelScope.launch { messageBus.emitMessage(message) }
    }

    fun onMessageShown(messageId: Long) {
        viewModelScope.launch { OnUiMessageShownCoroutine(this@CustomPosterViewModel, messageId).invokeSuspend() }
    }

    fun onOfferTextChange(text: String) { offerText.value = text }
    fun onTitleChange(text: String) { offerText.value = text }
    fun onOfferEnabledChange(enabled: Boolean) { isLoading.value = enabled }
    fun onOfferScaleChange(scale: Float) { verticalBias.value = scale }
    fun onShowFooterChange(show: Boolean) { setPicUploading(show) }
    fun onWebsiteToggleChange(show: Boolean) { setSubmitting(show) }
    fun onOptionClick(text: String) { offerText.value = text }
    fun onAttachmentChange(path: String, mimeType: String) { setSelectedFile(path, mimeType) }
    fun onUpdateOfferColor(color: String) { textColor.value = color }

    /** Saves the poster: the picture's upload url first, then the fragment adds it. */
    fun onCtaClick() {
        viewModelScope.launch { FetchUploadUrlCoroutine(this@CustomPosterViewModel).invokeSuspend() }
    }

    suspend fun uploadProfilePicture(file: File, oldUrl: String) {
        UploadPosterPictureCoroutine(this, file, oldUrl).invokeSuspend()
    }
}
