/*
 * Turns a flow of JSON strings into Agent objects, parsing each string as the upstream emits it
 * and passing the results downstream in the same order.
 */
package brironex

import app.brironex.preview.AgentState
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AgentJsonMappingFlow(private val upstream: Flow<String>) : Flow<Agent> {

	override suspend fun collect(collector: FlowCollector<Agent>) {
		upstream.collect(AgentJsonCollector(collector))
	}

	private class AgentJsonCollector(
		private val downstream: FlowCollector<Agent>,
	) : FlowCollector<String> {

		override suspend fun emit(value: String) {
			// A new Gson parses each value against AgentState's type; malformed JSON makes Gson
			// throw, which ends the collection.
			val agent = Gson().fromJson<Agent>(value, AgentState().type)
			downstream.emit(agent)
		}
	}
}

/** Reads each JSON string of the flow as the agent it holds. */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <T : Agent> Flow<String>.mapJsonString(): Flow<Agent> = AgentJsonMappingFlow(this)
