/*
 * Holds the state of a form with two documents, labelled "DL Form 20" and "DL Form 21" in addFile,
 * each with a picked file, text fields and an expiry date, and exposes it to the UI as one
 * combined view state. Each field lives in its own MutableStateFlow that the setters write to. The
 * viewState flow merges them into DaldaVelDocumentViewState. The init block starts loading
 * existing documents, watches the same fields through CheckDataChangedContinuation on the
 * computation dispatcher, and runs InitFormsRequestContinuation. fetchUploadUrls asks for upload
 * URLs only for local files.
 */
package app.daldavel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.UpdateDocumentDataUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.mapResult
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
import javax.inject.Inject
import java.util.Date
import uploadfile.UploadGeneralFilesUseCase
import com.google.gson.reflect.TypeToken
import ui.message.UiMessage
import ui.message.UiMessageManager

class DaldaVelDocumentViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
    internal val uploadGeneralFilesUseCase: UploadGeneralFilesUseCase,
    internal val updateDocumentDataUseCase: UpdateDocumentDataUseCase,
    private val fetchGeneralFileUploadUrlsUseCase: FetchGeneralFileUploadUrlsUseCase,
) : ViewModel() {
    /**
     * Emits the signed-in Agent parsed from the stored auth JSON. Blank values are dropped, so
     * nothing is emitted until a non-empty value is stored. Gson throws on malformed JSON, which
     * ends this flow.
     */
    internal val agent: Flow<Agent> =
        agentPreferences.observeAuthState()
            .filter {
                it.isNotBlank()
            }
            .map {
                Gson().fromJson(it, object : TypeToken<Agent>() {}.type)
            }

    internal var active = true

    private val loading = MutableStateFlow(false)
    internal val saving = MutableStateFlow(false)
    internal val canSubmit = MutableStateFlow(true)
    /**
     * Pair of file path and MIME type, as built in addFile. Two empty strings mean no file has
     * been picked.
     */
    internal val form20Files = MutableStateFlow(Pair("", ""))
    internal val licenseNumber = MutableStateFlow("")
    internal val form21Files = MutableStateFlow(Pair("", ""))
    internal val holderName = MutableStateFlow("")
    internal val expiryDate = MutableStateFlow("")
    internal val country = MutableStateFlow("")
    internal val valid = MutableStateFlow(true)
    internal val uiMessageManager = UiMessageManager()


    fun setExpiryDate(expiry: String) {
        expiryDate.value = expiry
    }

    internal val frontDocument = MutableStateFlow<AgentDocument?>(null)
    internal val backDocument = MutableStateFlow<AgentDocument?>(null)
    /**
     * Chooses which pair addFile writes into. It starts empty, so addFile stores nothing until
     * setDocumentType is called.
     */
    private var documentType = ""

    internal val viewStates = MutableStateFlow(listOf<UploadGeneralFileViewState>())
    internal val documentUpdates = MutableStateFlow(listOf<UpdateDocumentDataRequest>())

    /**
     * combine passes the latest values as an array in argument order, so each index cast below
     * depends on that order. Inserting or reordering a source shifts every index after it and
     * breaks the casts at runtime.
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
            uiMessageManager.messageFlow
        ) {
            // Index 3 is frontDocument and index 6 is backDocument, not the file pairs.
            val form20 = it[3]
            val form21 = it[6]

            // A document name is cut at its first underscore, so "abc_123" shows as "abc". A null
            // document gives an empty name.
            DaldaVelDocumentViewState(
                isLoading = it[0] as Boolean,
                isUpdate = it[1] as Boolean,
                isUploadedOrPending = it[2] as Boolean,
                form20Name = if (form20 == null) {
                    ""
                } else {
                    (form20 as AgentDocument).name.substringBefore("_")
                },
                form20 = it[5] as String,
                form20Attachment = it[4] as Pair<String, String>,
                form21Name = if (form21 == null) {
                    ""
                } else {
                    (form21 as AgentDocument).name.substringBefore("_")
                },
                form21 = it[8] as String,
                form21Attachment = it[7] as Pair<String, String>,
                expiry = it[9] as String,
                dataChanged = it[10] as Boolean,
                rejectionReason = it[11] as String,
                uiMessage = it[12] as UiMessage?,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            DaldaVelDocumentViewState.Default
        )

    /**
     * Shared flows with no replay. Values emitted while no collector is active are lost.
     */
    internal val uploadEvents = MutableSharedFlow<HashMap<String, GeneralFileUploadUrlsResponse?>>()
    internal val refreshEvents = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            collectExistingDocuments()
        }

        combine(
            frontDocument,
            backDocument,
            licenseNumber,
            form20Files,
            holderName,
            form21Files,
            expiryDate,
        ) {
            // Receives every change to the seven watched fields. The casts follow the order of the
            // combine arguments above.
            CheckDataChangedContinuation(this).invoke(
                it[0] as AgentDocument?, it[1] as AgentDocument?, it[2] as String,
                it[3] as Pair<String?, String?>, it[4] as String, it[5] as Pair<String?, String?>, it[6] as String,
            )
        }.flowOn(dispatchers.computationDispatcher)
            .launchIn(viewModelScope)

        viewModelScope.launch {
            InitFormsRequestContinuation(this@DaldaVelDocumentViewModel).invokeSuspend()
        }
    }

    internal suspend fun fetchUploadUrls(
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
            // Sends a single-element list, so only the first response entry is used. An empty or
            // failed result yields null.
            fetchGeneralFileUploadUrlsUseCase(listOf(request)).mapResult(null)?.firstOrNull()
        } else {
            null
        }
    }

    /**
     * If parsing fails, the null time falls back to 0L, so the epoch date is formatted instead of
     * an error being returned.
     */
    internal fun formatDate(inputFormat: String, outputFormat: String, date: String) =
        DateUtils2.parseDate(inputFormat, date, true)
            ?.time.let { DateUtils2.formatMillis(outputFormat, it ?: 0L, true) }

    internal fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * Any other documentType, including the initial empty one, drops the file without notice.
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

    /** Sets the expiry that the date picker gives, shown as dd/MM/yyyy. */
    fun updateExpiryDate(date: Date) {
        // Passes false as the last formatMillis flag, where formatDate passes true.
        expiryDate.value = DateUtils2.formatMillis("dd/MM/yyyy", date.time, false)
    }
}
