/*
 * Filters a string flow down to values that hold at least one non-whitespace character.
 */
package brironex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonBlankStringFlow(
	private val upstream: Flow<String>,
) : Flow<String> {

	override suspend fun collect(collector: FlowCollector<String>) {
		upstream.collect(NonBlankStringCollector(collector))
	}

	private class NonBlankStringCollector(
		private val downstream: FlowCollector<String>,
	) : FlowCollector<String> {

		override suspend fun emit(value: String) {
			// "" and "  " are dropped; kept values are not trimmed, so " a " passes unchanged.
			if (!value.isBlank()) {
				downstream.emit(value)
			}
		}
	}
}
