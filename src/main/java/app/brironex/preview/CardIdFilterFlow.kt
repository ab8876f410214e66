/*
 * Wraps a string flow so collectors never receive empty or whitespace-only values, through
 * CardIdFilterCollector.
 */
package app.brironex.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardIdFilterFlow(
    private val flow: Flow<String>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CardIdFilterCollector(collector))
    }
}
