/*
 * Returns the repository's sales data from a suspend call and ignores its parameter. The IO
 * dispatcher is passed to the SuspendUseCase base.
 */
package salesdata

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.injection2.AayuCardsRepo
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.SalesDataResponse

class SalesDataUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val repository: AayuCardsRepo,
) : SuspendUseCase<Any?, SalesDataResponse>(dispatchers.ioDispatcher) {
    override suspend fun execute(parameters: Any?): SalesDataResponse {
        return repository.observeSalesData()
    }
}
