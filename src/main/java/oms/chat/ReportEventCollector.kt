package oms.chat

import app.events.InvokeState
import app.events.InvokeSuccess
import kc0.a_2
import kotlinx.coroutines.flow.FlowCollector

object ReportEventCollector : FlowCollector<InvokeState<Unit>> {

    /**
     * Idle and error states are ignored, so only a success writes a log line.
     */
    override suspend fun emit(value: InvokeState<Unit>) {
        when (value) {
            is InvokeSuccess -> {
                a_2.a.a("called_on_number event:Success")
            }

            else -> {}
        }
    }
}
