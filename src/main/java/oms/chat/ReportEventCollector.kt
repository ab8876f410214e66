/*
 * Collects report-event states and only writes a debug log on success; idle, error and any other
 * state are ignored without side effects.
 */
package oms.chat

import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object ReportEventCollector : FlowCollector<InvokeState<Unit>> {

    override suspend fun emit(value: InvokeState<Unit>) {
        when (value) {
            is InvokeSuccess -> {
                Timber.d("called_on_number event:Success")
            }

            else -> {}
        }
    }
}
