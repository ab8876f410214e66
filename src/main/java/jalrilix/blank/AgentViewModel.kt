/*
 * Exposes the signed-in agent as a StateFlow. It reads the auth string from the settings store,
 * drops blank values, parses each remaining value as JSON into an Agent and shares the result in
 * the view model scope. Each Flow wrapper hands a wrapping collector to the upstream collect, so
 * filtering and mapping happen once per emitted value.
 */
package jalrilix.blank

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AgentViewModel @Inject constructor(agentPreferences: SettingsStore): ViewModel() {
    /**
     * Holds null until an agent is parsed. Upstream collection stops 5000 ms after the last
     * subscriber leaves and restarts for a new one.
     */
    val agentState: StateFlow<Agent?> =
        AgentFlow(NonBlankStringFlow(agentPreferences.observeAuthState()))
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                null
            )

    class NonBlankStringFlow(private val flow: Flow<String>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(NonBlankStringCollector(collector))
        }
        class NonBlankStringCollector(private val downstream: FlowCollector<String>) :
            FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Empty and whitespace-only strings never reach the JSON parser.
                if (!value.isBlank()) {
                    downstream.emit(value)
                }
            }
        }
    }

    class AgentFlow(private val flow: Flow<String>) : Flow<Agent> {
        override suspend fun collect(collector: FlowCollector<Agent>) {
            flow.collect(AgentMappingCollector(collector))
        }

        class AgentMappingCollector(private val downstream: FlowCollector<Agent>) :
            FlowCollector<String> {
            override suspend fun emit(value: String) {
                value.let {
                    val myType: Type = AgentTypeToken().getType()
                    // When Gson returns null, for example for the JSON literal null, nothing is
                    // emitted and the state keeps its previous value.
                    Gson().fromJson<Agent>(it, myType)?.let { agent->
                        downstream.emit(agent)
                    }

                }
            }
        }

    }

    class AgentTypeToken : TypeToken<Agent>()
}
