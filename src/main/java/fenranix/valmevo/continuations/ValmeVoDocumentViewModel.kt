/*
 * Holds the editing state for one document: its number, its attached file and the file's name.
 * These values come from the stored agent's draft, or from the document itself when there is no
 * draft, and the screen edits them through the setters. All the separate flows are merged into one
 * ValmeVoDocumentViewState. A second combination compares the edits with the stored record to set
 * the dataChanged flag. Uploads run in steps the caller drives: fetchUrlsIfRequired gets an upload
 * URL for a local file, setUploading toggles the loading flag, and updateDocumentData passes a
 * request on.
 */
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
import com.google.gson.reflect.TypeToken
import app.events.mapResult
import com.alveza.mhcpanel.fenranix.valmevo.continuations.uploadBulkAttachmentDocumentData
import com.alveza.mhcpanel.fenranix.valmevo.continuations.onUiMessageShown as clearShownMessage
import javax.inject.Inject
import ui.message.UiMessage
import ui.message.UiMessageManager

class ValmeVoDocumentViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    dispatchers: AppCoroutineDispatchers,
    internal val uploadGeneralFilesUseCase: UploadGeneralFilesUseCase,
    internal val updateDocumentDataUseCase: UpdateDocumentDataUseCase,
    private val fetchGeneralFileUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase,
) : ViewModel() {

    /**
     * When false, agent updates no longer overwrite publicUrlAndMimeState, so a file the user just
     * picked is not replaced by the stored one; number, name and rejection reason are still
     * synced.
     */
    var syncPublicUrl = true
    /**
     * Blank auth strings are dropped before parsing, so no Agent is emitted until stored JSON
     * exists; each emission builds a new Gson.
     */
    private val agentFlow: Flow<Agent> = agentPreferences.observeAuthState()
        .filter { it.isNotBlank() }
        .map {
            Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type)
        }

    internal val fileNameState = MutableStateFlow("")
    private val isUploading = MutableStateFlow(false)
    private val isFetching = MutableStateFlow(false)
    internal val publicUrlAndMimeState = MutableStateFlow(Pair("", ""))
    internal val numberState = MutableStateFlow("")
    private val rejectionState = MutableStateFlow("")
    /**
     * Starts true, so dataChanged is true until the first comparison in init runs.
     */
    private val hasChanges = MutableStateFlow(true)
    internal val uploadProgress = UiMessageManager()
    var size = 0L
    /**
     * With eight flows, combine passes an Array whose indices follow the argument order: 0
     * isUploading, 1 isFetching, 2 file, 3 name, 4 number, 5 hasChanges, 6 rejection, 7 message.
     * Reordering the arguments means updating every cast. The state stays shared for 5 s after the
     * last subscriber leaves, for example across a rotation.
     */
    val viewState = combine(
        isUploading, isFetching, publicUrlAndMimeState,
        fileNameState, numberState, hasChanges, rejectionState, uploadProgress.messageFlow
    ) {
        ValmeVoDocumentViewState(
            isLoading = it[0] as Boolean,
            isUpdate = it[1] as Boolean,
            rejectionReason = it[6] as String,
            attachmentName = it[3] as String,
            gstAttachment = it[2] as Pair<String, String>,
            gstNumber = it[4] as String,
            dataChanged = it[5] as Boolean,
            uiMessage = it[7] as UiMessage?,
        )
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ValmeVoDocumentViewState.DEFAULT)

    /**
     * Created without replay, so values emitted while nothing is collecting are dropped.
     */
    internal val urlsResult = MutableSharedFlow<GeneralFileUploadUrlsResponse>()
    internal val uploadResult = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            agentFlow.collect {
                // Prefers the pending draft over the saved document; an agent with neither is
                // skipped and leaves the state untouched.
                val draft = it.valmeVoDocument?.draft ?: it.valmeVoDocument ?: return@collect
                isFetching.value = true
                if (syncPublicUrl)
                    publicUrlAndMimeState.value = Pair(draft.publicUrl ?: "", draft.mimeType)
                numberState.value = draft.number
                rejectionState.value = draft.rejectionReadable ?: ""
                size = draft.size
                // Keeps only the text before the first underscore, so 'gst_1699.pdf' becomes
                // 'gst'; a name without an underscore is kept whole.
                fileNameState.value = draft.name.substringBefore("_")
            }
        }
        // Compares the edited number and file with the stored document to track unsaved changes
        combine(agentFlow, numberState, publicUrlAndMimeState) { agent, number, file ->
            val draft = agent.valmeVoDocument?.draft ?: agent.valmeVoDocument ?: return@combine
            val hasNumberChange = draft.number != number
            // Only the URL is compared, so a change of mime type alone does not count as an edit.
            // Example: stored number 'A1', typed 'A1' and the same URL give false.
            val hasImageChange = draft.publicUrl != file.first
            hasChanges.value = hasNumberChange || hasImageChange
        }.flowOn(dispatchers.computationDispatcher).launchIn(viewModelScope)
    }

    /**
     * Returns null when there is nothing to upload: a blank path or mime type, or a path already
     * on https, which marks a remote file rather than a local pick. Otherwise it requests one
     * upload slot and returns the first response, or null when the list is empty or mapResult
     * yields null.
     */
    suspend fun fetchUrlsIfRequired(file: Pair<String, String>): GeneralFileUploadUrlsResponse? {
        if (file.first.isBlank() || file.second.isBlank())
            return null
        if (file.first.startsWith("https://")) {
            return null
        }
        val request = GeneralFileUploadUrlsRequest(
            fileName = "GST Certificate",
            mimeType = file.second
        )
        val urls = fetchGeneralFileUploadUrlsUseCase(listOf(request)).mapResult(null)
        return urls?.firstOrNull()
    }

    /**
     * Drives isLoading in the view state; the caller sets it around its own upload.
     */
    fun setUploading(isUploading: Boolean) {
        this.isUploading.value = isUploading
    }

    fun updateDocumentData(request: UpdateDocumentDataRequest) {
        viewModelScope.launch {
            // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
            uploadBulkAttachmentDocumentData(request)
        }
    }

    fun setFile(path: String, mimeType: String) {
        publicUrlAndMimeState.value = Pair(path, mimeType)
    }

    fun setNumber(number: String) {
        numberState.value = number
    }

    fun updateNumber(number: String) = setNumber(number)

    fun onUiMessageShown(id: Long) {
        // The extension is imported under another name because a call to onUiMessageShown here
        // would resolve to this member and recurse.
        viewModelScope.launch { clearShownMessage(id) }
    }
}
