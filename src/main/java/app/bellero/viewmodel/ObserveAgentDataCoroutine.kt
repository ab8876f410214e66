/*
 * Watches the agent store's auth state and ignores blank strings. It parses each remaining JSON
 * string into an Agent with Gson and publishes the result to the view model's agent state.
 * FilteredAgentFlow wraps the upstream flow in a collector that forwards only non-blank values.
 * AgentJsonCollector then parses each value and updates the state.
 */
package app.bellero.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ObserveAgentDataCoroutine(
    private val viewModel: StoreBelleRoViewModel,
) {
    suspend fun invoke() {
        val collector = AgentJsonCollector(viewModel)
        FilteredAgentFlow(viewModel.agentStore.observeAuthState()).collect { collector(it) }
    }

    // Passes on only non-blank agent JSON
    class FilteredAgentFlow(
        private val upstream: Flow<String>,
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(FilteringCollector(collector))
        }

        class FilteringCollector(
            private val downstream: FlowCollector<String>,
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Blank means empty or whitespace only, so a value such as "  " is dropped and
                // never reaches the parser.
                if (!value.isBlank()) {
                    downstream.emit(value)
                }
                return Unit
            }
        }
    }

    class AgentJsonCollector(
        private val viewModel: StoreBelleRoViewModel,
    ) : suspend (String) -> Unit {
        override suspend fun invoke(agentJson: String) {
            // A new Gson is built for each value, and the TypeToken gives the Agent type to parse
            // into.
            val agent = Gson().fromJson<Agent>(agentJson, object : TypeToken<Agent>() {}.type)
            viewModel.agentState.update { agent }
        }
    }
}
