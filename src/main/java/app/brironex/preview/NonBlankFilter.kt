/*
 * Forwards to the wrapped collector only strings that are not empty or whitespace-only.
 */
package app.brironex.preview

import kotlinx.coroutines.flow.FlowCollector

internal class NonBlankFilter(private val upstream: FlowCollector<String>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (!value.isBlank()) {
            upstream.emit(value)
        }
    }

}
