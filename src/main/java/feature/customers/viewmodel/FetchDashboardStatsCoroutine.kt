/*
 * Starts the view model's dashboard-stats request and passes each state it emits to
 * DashboardStatsCollector, suspending until the flow completes.
 */
package feature.customers.viewmodel

import app.events.InvokeState
import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FetchDashboardStatsCoroutine(
    private val context: CustomersViewModel,
) {
    suspend fun invokeSuspend() {
        // The request takes no input, so Unit is passed.
        val flow =
            context.fetchCustomerDashboardStats.invoke(
                Unit,
            )
        val collector: FlowCollector<InvokeState<CustomerDashboardStatsResponse>> =
            DashboardStatsCollector(context)
        flow.collect(collector)
    }
}
