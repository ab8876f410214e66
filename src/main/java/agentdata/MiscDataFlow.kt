/*
 * Maps each emitted list of MiscData to its first element, or to null when the list is empty, with
 * one emission per upstream list.
 */
package agentdata

import com.alveza.mhcpanel.data.models.entities.MiscData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MiscDataFlow(private val upstream: Flow<List<MiscData>>) : Flow<MiscData?> {
    override suspend fun collect(collector: FlowCollector<MiscData?>) {
        upstream.collect(object : FlowCollector<List<MiscData>> {
            override suspend fun emit(value: List<MiscData>) {
                collector.emit(value.firstOrNull())
            }
        })
    }
}
