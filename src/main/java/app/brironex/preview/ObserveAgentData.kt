/*
 * Collects the auth state flow from agentPreferences, skips blank strings, and parses each
 * remaining JSON string with Gson into an Agent that replaces _agentProfile's value; invoke
 * suspends for as long as that flow runs.
 */
package app.brironex.preview

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveAgentData(private val viewModel: BriroNexPreviewViewModel) {
    suspend operator fun invoke() {
        viewModel.agentPreferences.observeAuthState()
            .collect(NonBlankFilter(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // A new Gson instance and a fresh parse are made on every loop pass, and a
                    // parse failure throws out of collect.
                    val state = viewModel._agentProfile
                    // Retry until the agent parsed from the JSON replaces the current value
                    do {
                        val current = state.value
                    } while (
                        !state.compareAndSet(
                            current,
                            Gson().fromJson<Agent>(value, AgentState().type)
                        )
                    )
                }
            }))
    }

}
