package brironex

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
			// A new Gson is built for each value; malformed JSON makes fromJson throw, and that
			// exception propagates out of collect.
			val agent = Gson().fromJson<Agent>(value, AgentSource().type)
			downstream.emit(agent)
		}
	}
}
