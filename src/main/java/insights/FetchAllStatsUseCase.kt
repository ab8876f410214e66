/*
 * Casts the untyped params to an InsightsAllStatsRequest and returns the wallet repository's
 * all-stats result unchanged, running the fetch on the IO dispatcher.
 */
package insights

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.service2.WalletRepository
import com.alveza.mhcpanel.data.models.request.insights.InsightsAllStatsRequest
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FetchAllStatsUseCase @Inject constructor(
    private val walletRepository: WalletRepository,
    private val dispatchers: AppCoroutineDispatchers
)
    : InvokeResultInteractor<Any?, Any?>() {

    override suspend fun execute(params: Any?) :Any? {
        // Any other params type throws ClassCastException here, before the dispatcher switch.
        val request = params as InsightsAllStatsRequest
        return withContext(dispatchers.ioDispatcher) {
            walletRepository.fetchAllInsightsStats(request)
        }
    }
}
