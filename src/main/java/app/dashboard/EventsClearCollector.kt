package app.dashboard

import app.events.InvokeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the emitted states without acting on them.
 */
object EventsClearCollector : FlowCollector<Any?> {
    /**
     * A null or non-InvokeState value makes the cast throw, ending collection.
     */
    override suspend fun emit(value: Any?) { value as InvokeState<*> }
}
