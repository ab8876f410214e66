/*
 * Fills four public strings with WhatsApp help links and the signed-in agent's id. Stored
 * auth-state strings lose blank values, are parsed into Agent objects, and are combined with the
 * misc-data use case's flow, and every combined value overwrites all four fields. Nothing is
 * collected until observeMiscData runs.
 */
package app.help

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.misc.GetMiscDataUseCase
import app.settings.SettingsStore
import app.util.whatsAppUrl
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import com.google.gson.reflect.TypeToken

class GetHelpViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    val dispatchers: AppCoroutineDispatchers,
    private val observeMiscDataUseCase: GetMiscDataUseCase
) : ViewModel() {

    /**
     * All four fields start empty and keep that value until the first combined emission, and later
     * emissions overwrite them.
     */
    var whatsAppBotUrl = ""
    var wspBotSupportMessageNote = ""
    var wspBotUrlV2 = ""
    var agentId = ""

    /**
     * Cold until collected: only observeMiscData collects it, through combine.
     */
    private val agentFlow = agentPreferences.observeAuthState()
        .filterNonBlankString()
        .toAgentFlowStoreResponse()

    init {
        // Invoked once per instance, at construction, before any collection starts.
        observeMiscDataUseCase(Unit)
    }

    fun observeMiscData() {
        // combine waits for one value from each source, then reruns the block on each new value
        // from either; every call launches another collection, cancelled with viewModelScope.
        combine(agentFlow, observeMiscDataUseCase.flow) { agent, miscData ->
            whatsAppBotUrl = miscData?.whatsAppBotUrl ?: whatsAppUrl("")
            wspBotSupportMessageNote = miscData?.wspBotSupportMessageNote ?: ""
            // The fallback passes a literal %s to whatsAppUrl, unlike the empty string used for
            // whatsAppBotUrl.
            wspBotUrlV2 = miscData?.wspBotUrlV2 ?: whatsAppUrl("%s")
            agentId = agent.id.toString()
        }.flowOn(dispatchers.io).launchIn(viewModelScope)
    }

    private fun Flow<String>.filterNonBlankString() = object : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            this@filterNonBlankString.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // Blank values, whether empty or whitespace-only, are dropped so the parser
                    // below never receives them.
                    if (!value.isBlank()) {
                        collector.emit(value)
                    }
                }
            })
        }
    }

    // Parses each stored agent JSON string into an Agent
    private fun Flow<String>.toAgentFlowStoreResponse() = object : Flow<Agent> {
        override suspend fun collect(collector: FlowCollector<Agent>) {
            this@toAgentFlowStoreResponse.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // The anonymous TypeToken subclass keeps the generic Agent type at runtime.
                    // Malformed JSON throws from Gson and ends the combined collection.
                    collector.emit(Gson().fromJson(value, object : TypeToken<Agent>() {}.type))
                }
            })
        }
    }
}
