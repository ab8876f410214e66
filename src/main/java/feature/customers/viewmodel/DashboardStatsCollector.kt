/*
 * Mirrors each state of the dashboard-stats flow into the view model: it shows loading while the
 * state is idle, stores the stats on success and posts a server-error message on failure.
 */
package feature.customers.viewmodel

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DashboardStatsCollector(
    private val context: CustomersViewModel,
) : FlowCollector<InvokeState<CustomerDashboardStatsResponse>> {
    public override suspend fun emit(`value`: InvokeState<CustomerDashboardStatsResponse>) {
        // isLoading is true only for InvokeIdle, so any success or error state turns loading off.
        context.isLoading.update { `value` is InvokeIdle }
        if (`value` is InvokeSuccess) {
            val data = `value`.data
            // The stats are replaced only on success, so an error keeps the previously shown
            // value.
            context.dashboardStats.update { data }
        }
        if (`value` is InvokeError) {
            context.messageChannel.emitServerErrorMessage(
                error = `value`.throwable,
                messageRes = R.string.general_server_error_occur,
            )
        }
    }
}
