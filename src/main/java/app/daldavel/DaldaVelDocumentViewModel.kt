package app.daldavel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.UpdateDocumentDataUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.generalfile.UploadGeneralFilesUseCase
import app.result.getOrDefault
import app.settings.SettingsStore
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import app.util3.DateUtils2
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent.AgentDocument
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import daldavel.document.DaldaVelDocumentViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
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

class DaldaVelDocumentViewModel(
    agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
    private val uploadGeneralFilesUseCase: UploadGeneralFilesUseCase,
    private val updateDocumentDataUseCase: UpdateDocumentDataUseCase,
    private val fetchGeneralFileUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase,
) : ViewModel() {
    private val agent: Flow<Agent> =
        agentPreferences.observeAuthState()
            .filter {
                // Blank auth states are skipped, so agent emits only stored agent data.
                it.isNotBlank()
            }
            .map {
                Gson().fromJson(it, object : TypeRef<Agent>() {}.type)
            }

    internal var active = true

    private val loading = MutableStateFlow(false)
    internal val saving = MutableStateFlow(false)
    internal val canSubmit = MutableStateFlow(true)
    /**
     * Holds (path, mimeType); a blank path means no file has been chosen.
     */
    internal val form20Files = MutableStateFlow(Pair("", ""))
    internal val licenseNumber = MutableStateFlow("")
    internal val form21Files = MutableStateFlow(Pair("", ""))
    internal val holderName = MutableStateFlow("")
    internal val expiryDate = MutableStateFlow("")
    internal val country = MutableStateFlow("")
    internal val valid = MutableStateFlow(true)
    internal val documentRepository = UiMessageManager()


    fun setExpiryDate(expiry: String) {
        expiryDate.value = expiry
    }

    internal val frontDocument = MutableStateFlow<AgentDocument?>(null)
    internal val backDocument = MutableStateFlow<AgentDocument?>(null)
    private var documentType = ""

    internal val viewStates = MutableStateFlow(listOf<UploadGeneralFileViewState>())
    internal val documentUpdates = MutableStateFlow(listOf<UpdateDocumentDataRequest>())

    /**
     * The lambda runs only after every source has emitted once; until then, and before the first
     * subscriber, the view sees Default.
     */
    val viewState: StateFlow<DaldaVelDocumentViewState> =
        combine(
            loading,
            saving,
            canSubmit,
            frontDocument,
            form20Files,
            licenseNumber,
            backDocument,
            form21Files,
            holderName,
            expiryDate,
            valid,
            country,
            documentRepository.messageFlow
        ) {
            // Indices follow the argument order of the combine call above, so reordering those
            // flows shifts every index and cast below; it[3] is frontDocument and it[6] is
            // backDocument.
            val form20 = it[3]
            val form21 = it[6]

            DaldaVelDocumentViewState(
                isLoading = it[0] as Boolean,
                isSaving = it[1] as Boolean,
                canSubmit = it[2] as Boolean,
                frontDocumentUrl = if (form20 == null) {
                    ""
                } else {
                    (form20 as AgentDocument).name.orEmpty().substringBefore("_")
                },
                form20LicenseNumber = it[5] as String,
                selectedFrontDocumentData = it[4] as Pair<String, String>,
                backDocumentUrl = if (form21 == null) {
                    ""
                } else {
                    (form21 as AgentDocument).name.orEmpty().substringBefore("_")
                },
                form21LicenseNumber = it[8] as String,
                selectedBackDocumentData = it[7] as Pair<String, String>,
                form21ExpiryDate = it[9] as String,
                form21Invalid = it[10] as Boolean,
                country = it[11] as String,
                message = it[12] as UiMessage,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            DaldaVelDocumentViewState.Default
        )

    private val uploadEvents = MutableSharedFlow<HashMap<String, GeneralFileUploadUrlsResponse?>>()
    private val refreshEvents = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            observeExistingDocuments()
        }

        // Reruns the change check whenever any form field or document changes, off the main
        // thread.
        combine(
            frontDocument,
            backDocument,
            licenseNumber,
            form20Files,
            holderName,
            form21Files,
            expiryDate,
        ) {
            checkDataChanged()
        }.flowOn(dispatchers.computationDispatcher)
            .launchIn(viewModelScope)

        viewModelScope.launch {
            initFormsRequest()
        }
    }

    /**
     * Returns null when either part is blank, when the path is already an https URL, or when the
     * fetch fails; only the first returned entry is used because one request is sent.
     */
    private suspend fun fetchUploadUrls(
        data: Pair<String, String>,
        category: String
    ): GeneralFileUploadUrlsResponse? {
        // Files that are already hosted remotely need no upload URL.
        return if (data.first.isNotBlank() && data.second.isNotBlank()
            && !data.first.contains("https://")
        ) {
            val request = GeneralFileUploadUrlsRequest(
                category,
                data.second
            )
            fetchGeneralFileUploadUrlsUseCase.fetchUploadUrls(listOf(request)).getOrDefault(null)?.firstOrNull()
        } else {
            null
        }
    }

    internal fun formatDate(date: String, outputFormat: String, inputFormat: String) =
        DateUtils2.parseDate(date, inputFormat, true)
            ?.time.let { DateUtils2.formatMillis(outputFormat, it ?: 0L, true) }

    internal fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * setDocumentType must be called first; any type other than the two form names drops the file,
     * and a new file replaces the earlier one for that form.
     */
    fun addFile(path: String, mimeType: String) {
        val file = Pair(path, mimeType)
        if (documentType == "DL Form 20") {
            form20Files.value = file
        } else if (documentType == "DL Form 21") {
            form21Files.value = file
        }
    }

    fun setDocumentType(type: String) {
        documentType = type
    }

    fun setLicenseNumber(value: String) {
        licenseNumber.value = value
    }

    fun setHolderName(value: String) {
        holderName.value = value
    }
}
