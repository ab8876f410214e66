/*
 * Builds the store-documents screen state from the agent JSON held in settings. Blank values are
 * skipped and each stored string is parsed into an Agent. The Agent feeds the isGuest flag of
 * viewState, and in init it rebuilds the three-document list that is pushed into documentsState.
 * viewState combines that list, the agent and the current UI message, and onUiMessageShown clears
 * a shown message by its id.
 */
package storedocument.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import app.dispatchers.AppCoroutineDispatchers
import app.zenlerex.list.ZenleRexViewState
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.fenranix.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import ui.message.UiMessageManager

class ZenleRexViewModel @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
) : ViewModel() {

    /**
     * This is a cold flow, so the init job and viewState's combine each subscribe separately and
     * parse the JSON again on every emission; while the stored value is blank nothing is emitted,
     * so viewState stays Empty.
     */
    private val agentFlow = agentPreferences
        .observeAuthState()
        .filter { !it.isBlank() }
        .map { agent -> Gson().fromJson<Agent>(agent, AgentType().type) }

    /**
     * Starts empty and is wholly replaced on every agent emission, never appended to.
     */
    private val documentsState = MutableStateFlow(listOf<ZenleRexViewState.Document>())

    internal val uiMessageQueue = UiMessageManager()

    /**
     * Emits nothing until all three sources have emitted, so subscribers see
     * ZenleRexViewState.Empty until then. Upstream is kept alive for 5000 ms after the last
     * subscriber leaves.
     */
    val viewState = combine(
        documentsState,
        agentFlow,
        uiMessageQueue.messageFlow
    ) { documents, agent, uiMessage ->
        ZenleRexViewState(
            documents = documents,
            isGuest = agent.isGuest,
            uiMessage = uiMessage,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
        initialValue = ZenleRexViewState.Empty,
    )

    init {
        viewModelScope.launch(dispatchers.computationDispatcher) {
            // collectLatest cancels an unfinished rebuild when a newer agent arrives, so only the
            // latest agent's list is written.
            agentFlow.collectLatest { agent ->
                val documents = buildList {
                    // The order of these three entries is the list order: drug license, store
                    // photo, then GST certificate.
                    addDocumentItem(
                        documentType = "DL Form 20_DL Form 21",
                        documentTitle = R.string.store_documents_drug_license_title,
                        documentDescription = R.string.store_documents_drug_license_desc,
                        documentStatus = agent.drugLicensesDocumentStatus,
                    )

                    add(
                        element = ZenleRexViewState.Document(
                            id = "Store Photo",
                            title = R.string.store_documents_store_photo_title,
                            desc = R.string.store_documents_store_photo_desc,
                            status = agent.storePhotoDocumentStatus,
                        )
                    )

                    add(
                        element = ZenleRexViewState.Document(
                            id = "GST Certificate",
                            title = R.string.store_documents_gst_certificate_title,
                            desc = R.string.store_documents_gst_certificate_desc,
                            status = agent.valmeVoDocumentStatus,
                        )
                    )
                }

                // Swapping in the new list makes combine emit a fresh viewState alongside the
                // latest agent and message.
                documentsState.update { documents }
            }
        }
    }

    /**
     * Launched in viewModelScope, so the clear does not run if the ViewModel is cleared first.
     */
    fun onUiMessageShown(id: Long) {
        viewModelScope.launch {
            uiMessageQueue.clearMessage(id)
        }
    }

    /**
     * Wraps the id, title and description resources and status into one Document, matching what
     * the direct add calls below build by hand.
     */
    private fun MutableList<ZenleRexViewState.Document>.addDocumentItem(
        documentType: String,
        documentTitle: Int,
        documentDescription: Int,
        documentStatus: Int,
    ) {
        add(
            ZenleRexViewState.Document(
                id = documentType,
                title = documentTitle,
                desc = documentDescription,
                status = documentStatus,
            )
        )
    }
}
