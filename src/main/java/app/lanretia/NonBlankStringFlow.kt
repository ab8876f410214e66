/*
 * Passes on only the strings from its source flow that are not blank, so empty or whitespace-only
 * values never reach the downstream collector. Order is kept.
 */
package app.lanretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonBlankStringFlow constructor(
    val source: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NonBlankStringCollector(collector))
    }

    class NonBlankStringCollector(val downstream: FlowCollector<String>) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (!value.isBlank()) {
                downstream.emit(value)
            }
        }
    }
}
