/*
 * Backs the store inventory bulk upload screen by merging several MutableStateFlows with the
 * stored agent record into one StoreInventoryBulkUploadViewState. The agent is JSON held in the
 * settings store and is parsed separately for each collector by observeAgent. It feeds the view
 * state, the WhatsApp bot link and the bulk upload status code. The screen pushes its changes
 * through the setters and file methods, which update the flows that viewState reads.
 */
package inventory.bulkupload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.UpdateDocumentDataUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.misc.GetMiscDataUseCase
import app.settings.SettingsStore
import app.ui.content.StoreInventoryBulkUploadViewState
import uploadfile.UploadGeneralFilesUseCase
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import flows.combine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ui.message.UiMessageManager
import util.resolveText

class StoreInventoryBulkUploadViewModel @Inject constructor(
    observeMiscDataUseCase: GetMiscDataUseCase,
    private val agentPreferences: SettingsStore,
    internal val dispatchers: AppCoroutineDispatchers,
    internal val uploadGeneralFilesUseCase: UploadGeneralFilesUseCase,
    internal val updateDocumentDataUseCase: UpdateDocumentDataUseCase,
    internal val fetchGeneralFileUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase
) : ViewModel() {

    val isSaving = MutableStateFlow(false)
    private val isUploading = MutableStateFlow(false)
    internal val uploadMessage = MutableStateFlow("")
    /**
     * Holds (path, MIME type); a null path shows in the view state as "", and ("", "") means
     * nothing is picked.
     */
    internal val selectedFile = MutableStateFlow<Pair<String?, String>>(Pair("", ""))
    val whatsAppLink = MutableStateFlow(resolveText(""))
    val isProcessing = MutableStateFlow(false)
    val bulkUploadStatus = MutableStateFlow(0)
    internal val uploadTracker = UiMessageManager()

    /**
     * isLoading comes from isSaving, showUploadedDialog from isProcessing and attachmentName from
     * uploadMessage, so the names on each side differ. showWebsiteDialog is true only when the
     * agent has no active website and has uploaded a bulk file once, and itemCount falls back to 0
     * without misc stats. WhileSubscribed(5000) keeps the upstream running for five seconds after
     * the last collector leaves, so a short gap such as a rotation doesn't restart the agent
     * parsing.
     */
    val viewState = combine(
        isSaving, observeAgent(), isUploading, uploadMessage, selectedFile, isProcessing,whatsAppLink, bulkUploadStatus, uploadTracker.messageFlow) { savingVal, agentVal, isUploadingVal, uploadMessageVal, selectedFileVal, isProcessingVal,whatsApp,bulkUploadStatus,uploadTracker ->

        StoreInventoryBulkUploadViewState(
            isLoading = savingVal,
            isGuest = agentVal.isGuest,
            isApproved = agentVal.profileApproved,
            isUploading = isUploadingVal,
            attachment = Pair(selectedFileVal.first.orEmpty(), selectedFileVal.second),
            showUploadedDialog = isProcessingVal,
            attachmentName = uploadMessageVal,
            whatsAppBotUrl = whatsApp,
            uploadedDocumentName = agentVal.bulkUploadDocument?.name,
            documentTs = agentVal.bulkUploadDocument?.timeStamp,
            documentUrl = agentVal.bulkUploadDocument?.publicUrl,
            documentStatus = bulkUploadStatus,
            showWebsiteDialog = !agentVal.hasActiveWebsite && agentVal.bulkFileUploadedOnce,
            itemCount = agentVal.miscStats?.inventoryCount ?: 0,
            uiMessage = uploadTracker
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = StoreInventoryBulkUploadViewState.DEFAULT
    )

    /**
     * A MutableSharedFlow built with no arguments has no replay, so a response emitted while
     * nothing collects is dropped.
     */
    val uploadUrlEvents = MutableSharedFlow<GeneralFileUploadUrlsResponse>()

    init {
        viewModelScope.launch {
            // isVerified is read once, one second after creation; later changes to it are not
            // picked up here.
            delay(1000)
            setUploading(agentPreferences.isVerified)
        }

        observeMiscDataUseCase(Unit)
        observeAgent()
            .combine(observeMiscDataUseCase.miscData){ agent, miscData->
            val botLink = (miscData.whatsAppBotUrl?:resolveText("Hi"))
                .substringBefore("?text=")+"?text=I need to upload my inventory in bulk\nChemist ID: "+agent.id
               whatsAppLink.update {  botLink }
        }.flowOn(dispatchers.io).launchIn(viewModelScope)

        viewModelScope.launch {
            observeAgent().collectLatest {
                // With no bulk upload document the previous status stays, which is 0 until a
                // document has been seen.
                val bulkUploadDocument = it.bulkUploadDocument ?: return@collectLatest
                // 3: draft rejected, 1: draft present, 2: no draft, 0: default
                val status = if(!bulkUploadDocument.draft?.rejectionReadable.isNullOrBlank())
                    // A non-blank rejection reason can only come from a non-null draft, so this
                    // check has to run before the plain draft check, or rejected drafts would get
                    // 1.
                    3
                else if(bulkUploadDocument.draft != null)
                    1
                else if(bulkUploadDocument.draft == null)
                    2
                else
                    0
                bulkUploadStatus.update { status }
            }
        }
    }

    /**
     * Keeps the picked file, given as (local path, MIME type), under the file's name, for the
     * upload that the screen's upload button starts; nothing picked leaves everything as it is.
     */
    fun uploadFile(selected: Pair<String, String>, upload: Pair<String, String>, mimeType: String) {
        // A blank upload path or MIME type returns before any state changes. Otherwise the stored
        // path is selected.first, while the shown name is the last segment of upload.first, e.g.
        // "/cache/stock.xlsx" gives "stock.xlsx".
        if (upload.first.isBlank() || mimeType.isBlank()) return
        setSelectedFile(selected.first, mimeType)
        uploadMessage.update { java.io.File(upload.first).name }
    }

    /** The attachment's close button passes ("", ""): the picked file is dropped. */
    fun updateAttachmentPath(name: String, path: String) {
        // A blank path also clears the MIME type; a non-blank path keeps the type already stored.
        setSelectedFile(path, if (path.isBlank()) "" else selectedFile.value.second)
        uploadMessage.update { name }
    }

    fun setSelectedFile(fileName: String?, type: String) {
        selectedFile.update { Pair(fileName, type) }
    }

    fun setSaving(savingFlag: Boolean) {
        isSaving.update { savingFlag }
    }

    fun setProcessing(savingFlag: Boolean) {
        isProcessing.update { savingFlag }
    }

    fun setUploading(uploadingFlag: Boolean) {
        isUploading.update { uploadingFlag }
        // Turning uploading off also sets isReadOnly to false; turning it on leaves isReadOnly as
        // it was.
        if(uploadingFlag.not()){
            agentPreferences.isReadOnly = false
        }
    }

    /**
     * Each call starts its own collection and parses the JSON again, so the three callers decode
     * independently. The anonymous TypeToken subclass supplies Gson with the Agent type.
     */
    private fun observeAgent(): Flow<Agent> {
        // Blank auth state values are dropped before parsing, so collectors get nothing until a
        // non-blank JSON string is stored.
        return agentPreferences.observeAuthState()
            .filter { it.isBlank().not() }
            .map {
                Gson().fromJson<Agent>(
                    it,
                    (object : TypeToken<Agent>() {}).type
                )
            }
    }

}
