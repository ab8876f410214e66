/*
 * Maps each state of the report request flow onto the view model, setting a submitting flag on
 * every state and posting a success or failure event when the request finishes.
 */
package app.reportcustomer

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import app.events.ValueHolder
import kotlinx.coroutines.flow.FlowCollector

//Result collector of the report customer

class SubmitReportCollector(private val viewModel: ReportCustomerViewModel) : FlowCollector<InvokeState<Unit>> {
    override suspend fun emit(value: InvokeState<Unit>) {
        viewModel.isSubmitting.postValue(value is InvokeIdle)
        // Idle and any other states only update the submitting flag.
        when (value) {
            is InvokeSuccess -> {
                viewModel.signalRefresh()
                viewModel.successEvent.postValue(ValueHolder(true))
            }
            is InvokeError -> {
                viewModel.successEvent.postValue(ValueHolder(false))
            }
            else -> Unit
        }
    }
}
