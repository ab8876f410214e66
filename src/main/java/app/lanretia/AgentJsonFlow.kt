/*
 * Wraps a flow of JSON strings and emits each value parsed by Gson into an Agent, using
 * CtaAgentTypeToken for the target type. Collecting it collects the source and parses as each
 * value arrives.
 */
package app.lanretia

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AgentJsonFlow constructor(
    val source: Flow<String>
) : Flow<Agent> {
    override suspend fun collect(collector: FlowCollector<Agent>) {
        source.collect(AgentJsonCollector(collector))
    }

    class AgentJsonCollector(val downstream: FlowCollector<Agent>) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            downstream.emit(Gson().fromJson(value, CtaAgentTypeToken().type))
        }
    }
}
