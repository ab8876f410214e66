/*
 * Turns each emitted list of static agent records into the first record's store picture path. An
 * empty list, or a first record without a path, yields null.
 */
package agentdata

import com.alveza.mhcpanel.data.models.entities.agent.AgentStaticData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StorePicFlow(private val upstream: Flow<List<AgentStaticData>>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(object : FlowCollector<List<AgentStaticData>> {
            override suspend fun emit(value: List<AgentStaticData>) {
                collector.emit(value.firstOrNull()?.storePicPath)
            }
        })
    }
}
