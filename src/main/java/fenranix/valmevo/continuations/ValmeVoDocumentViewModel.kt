package fenranix.valmevo.continuations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.UpdateDocumentDataUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.valmevo.lambdas.ValmeVoDocumentViewState
import app.settings.SettingsStore
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import uploadfile.UploadGeneralFilesUseCase
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken as TypeRef
import ui.message.UiMessage
import ui.message.UiMessageManager

class ValmeVoDocumentViewModel(
    agentPreferences: SettingsStore,
    dispatchers: AppCoroutineDispatchers,
    private val uploadGeneralFilesUseCase: UploadGeneralFilesUseCase,
    private val updateDocumentDataUseCase: UpdateDocumentDataUseCase,
    private val fetchGeneralFileUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase,
) : ViewModel() {

    var syncPublicUrl = true
    /**
     * Blank auth state is skipped so Gson never parses an empty string.
     */
    private val agentFlow: Flow<Agent> = agentPreferences.observeAuthState()
        .filter { it.isNotBlank() }
        .map {
            Gson().fromJson<Agent>(it, object : TypeRef<Agent>() {}.type)
        }

    private val fileNameState = MutableStateFlow("")
    private val isUploading = MutableStateFlow(false)
    private val isFetching = MutableStateFlow(false)
    private val publicUrlAndMimeState = MutableStateFlow(Pair("", ""))
    private val numberState = MutableStateFlow("")
    private val rejectionState = MutableStateFlow("")
    /**
     * Starts true until the first comparison with the stored document runs.
     */
    private val hasChanges = MutableStateFlow(true)
    private val uploadProgress = UiMessageManager()
    var size = 0L
    /**
     * Lambda indices follow the argument order here (0 isUploading, 1 isFetching, 2 file, 3
     * fileName, 4 number, 5 hasChanges, 6 rejection, 7 upload message), so reordering the
     * arguments breaks the casts. Upstream stays active for 5 seconds after the last subscriber
     * leaves.
     */
    val viewState = combine(
        isUploading, isFetching, publicUrlAndMimeState,
        fileNameState, numberState, hasChanges, rejectionState, uploadProgress.messageFlow
    ) {
        ValmeVoDocumentViewState(
            isUploading = it[0] as Boolean,
            isFetching = it[1] as Boolean,
            rejectReason = it[6] as String,
            fileName = it[3] as String,
            file = it[2] as Pair<String, String>,
            number = it[4] as String,
            hasChanges = it[5] as Boolean,
            uploadMessage = it[7] as UiMessage?,
        )
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ValmeVoDocumentViewState.DEFAULT)

    private val urlsResult = MutableSharedFlow<GeneralFileUploadUrlsResponse>()
    private val uploadResult = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            agentFlow.collect {
                // A pending draft takes precedence over the saved document, and nothing is updated
                // when neither exists.
                val draft = it.valmeVoDocument?.draft ?: it.valmeVoDocument ?: return@collect
                isFetching.value = true
                // When false, a file the user picked locally is kept even if the stored agent data
                // is emitted again.
                if (syncPublicUrl)
                    publicUrlAndMimeState.value = Pair(draft.publicUrl ?: "", draft.mimeType)
                numberState.value = draft.number
                rejectionState.value = draft.rejectionReadable ?: ""
                size = draft.size
                // Only the text before the first underscore is shown, so "gst_123.pdf" displays as
                // "gst".
                fileNameState.value = draft.name.substringBefore("_")
            }
        }
        // Compares the edited number and file with the stored document to track unsaved changes
        combine(agentFlow, numberState, publicUrlAndMimeState) { agent, number, file ->
            val draft = agent.valmeVoDocument?.draft ?: agent.valmeVoDocument ?: return@combine
            val hasNumberChange = draft.number != number
            val hasImageChange = draft.publicUrl != file.first
            hasChanges.value = hasNumberChange || hasImageChange
        }.flowOn(dispatchers.computationDispatcher).launchIn(viewModelScope)
    }

    suspend fun fetchUrlsIfRequired(file: Pair<String, String>): GeneralFileUploadUrlsResponse? {
        // A missing path or MIME type means there is nothing to upload.
        if (file.first.isBlank() || file.second.isBlank())
            return null
        // An https path is already a stored remote file and needs no upload URL.
        if (file.first.startsWith("https://")) {
            return null
        }
        val request = GeneralFileUploadUrlsRequest(
            title = "GST Certificate",
            mimeType = file.second
        )
        // A failed fetch yields null, and only the first returned URL set is used because one
        // request was sent.
        val urls = fetchGeneralFileUploadUrlsUseCase.fetchUploadUrls(listOf(request)).getOrDefault(null)
        return urls?.firstOrNull()
    }

    fun setUploading(isUploading: Boolean) {
        this.isUploading.value = isUploading
    }

    fun updateDocumentData(request: UpdateDocumentDataRequest) {
        viewModelScope.launch {
            updateDocumentDataUseCase(request)
        }
    }

    fun setFile(path: String, mimeType: String) {
        publicUrlAndMimeState.value = Pair(path, mimeType)
    }

    fun setNumber(number: String) {
        numberState.value = number
    }
}
