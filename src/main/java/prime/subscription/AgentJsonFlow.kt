/*
 * Turns a flow of JSON strings into a flow of Agent objects, parsing each string with Gson as it
 * arrives.
 */
package prime.subscription

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AgentJsonFlow(private val upstream: Flow<String>) : Flow<Agent> {
    override suspend fun collect(collector: FlowCollector<Agent>) {
        upstream.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // A new Gson is created for each value, and malformed JSON throws, which ends
                // collection.
                collector.emit(Gson().fromJson(value, AgentTypeToken().type))
            }
        })
    }
}
