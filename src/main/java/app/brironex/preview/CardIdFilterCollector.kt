/*
 * Forwards each string to the wrapped collector only when it holds non-whitespace characters.
 */
package app.brironex.preview

import kotlinx.coroutines.flow.FlowCollector

class CardIdFilterCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (!value.isBlank()) collector.emit(value)
    }
}
