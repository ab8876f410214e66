/*
 * Fetches dashboard statistics with no input: execute runs CustomerRepository.fetchDashboardStats
 * on the IO dispatcher and returns its response.
 */
package customers

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FetchDashboardStatsUseCase @Inject constructor(
    private val appCoroutineDispatchers : AppCoroutineDispatchers,
    private val repository  : CustomerRepository,
) : InvokeResultInteractor<Unit, CustomerDashboardStatsResponse>() {

    override suspend fun execute(params: Unit): CustomerDashboardStatsResponse {
        // withContext hands back the block's value, so the response reaches the caller unchanged
        // and any failure propagates.
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.fetchDashboardStats()
        }
    }
}
