/*
 * Builds the store photo document screen state from the stored agent, the chosen file and two
 * flags. The agent's store photo document, preferring its draft, supplies the rejection reason,
 * file path and name, and all of these merge into viewState. A second pipeline compares the
 * document's public URL with the current path to set the changed flag. Submission, message
 * dismissal and file saving go to separate coroutine objects that are given this view model.
 */
package storephoto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.UpdateDocumentDataUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import app.storedocument.StorePhotoDocumentViewState
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import uploadfile.UploadGeneralFilesUseCase
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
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
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject
import ui.message.UiMessage
import ui.message.UiMessageManager
import com.google.gson.reflect.TypeToken

class StorePhotoDocumentViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    dispatchers: AppCoroutineDispatchers,
    val uploadGeneralFilesUseCase: UploadGeneralFilesUseCase,
    val updateDocumentDataUseCase: UpdateDocumentDataUseCase,
    val fetchGeneralFileUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase,
) : ViewModel() {

    /**
     * While true, each agent emission rewrites the path and document name; once false, only the
     * submitting flag and rejection reason still follow the agent.
     */
    var isActive = true

    /**
     * Blank auth strings are dropped, so nothing that depends on the agent emits until one is
     * stored; each collector runs its own parse.
     */
    private val agentFlow: Flow<Agent> = agentPreferences.observeAuthState()
        .filter { it.isNotBlank() }
        .map { Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type) }


    private val isLoading = MutableStateFlow(false)
    private val isSubmitting = MutableStateFlow(false)
    private val documentName = MutableStateFlow("")
    /**
     * Holds the path or URL first and the MIME type second; the empty pair means no file has been
     * set.
     */
    val pathAndMimeType = MutableStateFlow("" to "")
    private val rejectionReason = MutableStateFlow("")
    private val isPhotoChanged = MutableStateFlow(true)
    val photoPicker = UiMessageManager()

    /**
     * The args indexes follow the order of this source list, so adding or moving a source means
     * updating every cast below. combine waits for a first value from every source, so viewState
     * stays DEFAULT until an agent emits.
     */
    val viewState = combine(
        isLoading, isSubmitting, documentName, pathAndMimeType,
        agentFlow, rejectionReason, isPhotoChanged, photoPicker.messageFlow
    ) { args ->
        val agent: Agent = args[4] as Agent
        val mimeTypeAndUrl = args[3] as Pair<String, String>
        StorePhotoDocumentViewState(
            isLoading = args[0] as Boolean,
            isUpdate = args[1] as Boolean,
            attachmentName = args[2] as String,
            attachment = mimeTypeAndUrl,
            verifiedStorePhoto = agent.storePhotoDocumentStatus == 2,
            rejectionReason = args[5] as String,
            dataChanged = args[6] as Boolean,
            uiMessage = args[7] as UiMessage?
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), StorePhotoDocumentViewState.DEFAULT)

    /**
     * Neither shared flow replays, so values emitted while nothing collects are lost.
     */
    val uploadUrlsEvents = MutableSharedFlow<GeneralFileUploadUrlsResponse>()
    val showAlerts = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            agentFlow.collectLatest {
                // Agents without a store photo document are skipped, and a draft, when present, is
                // shown instead of the saved document.
                val storePhotoDocument = it.storePhotoDocument ?: return@collectLatest
                val document = storePhotoDocument.draft ?: storePhotoDocument
                isSubmitting.value = true
                rejectionReason.value = document.rejectionReadable ?: ""
                if (!isActive) return@collectLatest


                // A document without a public URL throws IllegalArgumentException here and fails
                // this coroutine.
                val publicUrl = requireNotNull(document.publicUrl) { "Existing Gst Url null" }
                pathAndMimeType.value = publicUrl to document.mimeType
                // Keeps the text before the first underscore, so "front_171.jpg" becomes "front";
                // a name without one is kept whole.
                documentName.value = document.name.substringBefore("_")

            }
        }
        // Keeps the photo-changed flag in sync with the agent's document and the selected file
        agentFlow.combine(pathAndMimeType) { agent, (gstDocumentPath) ->
            val document = agent.storePhotoDocument?.draft ?: agent.storePhotoDocument
            ?: return@combine
            // Right after init copies the public URL into the path this is false, and after
            // setFileInfo picks a local file it becomes true.
            isPhotoChanged.value = document.publicUrl != gstDocumentPath
        }.flowOn(dispatchers.computationDispatcher).launchIn(viewModelScope)
    }

    fun setLoading(value: Boolean) {
        isLoading.value = value
    }

    fun setFileInfo(path: String, mimeType: String) {
        pathAndMimeType.value = Pair(path, mimeType)
    }

    fun onSubmitDocument() {
        viewModelScope.launch { OnSubmitDocumentCoroutine(this@StorePhotoDocumentViewModel)() }
    }

    fun onUiMessageShown(messageId: Long) {
        viewModelScope.launch { UiMessageShownCoroutine(this@StorePhotoDocumentViewModel, messageId) }
    }

    /** Copies the picked file into the app's documents folder, queues its upload and saves the document's data. */
    fun saveFileToPublicStorageDownloader(
        uploadUrls: GeneralFileUploadUrlsResponse?,
        sourceFile: File,
        targetFile: File,
        publicUrl: String,
    ) {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch { StartImagesWorkerCoroutine(uploadUrls, sourceFile, targetFile, this@StorePhotoDocumentViewModel, publicUrl)() }
    }
}
