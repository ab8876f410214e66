package app.profit

import javax.inject.Inject
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.injection2.AayuCardsRepo
import com.alveza.mhcpanel.data.models.request.RequestProfitList
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.AayuProfitResponse

class AayuCardsProfitUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    val aayuCardsRepo: AayuCardsRepo
) : SuspendUseCase<RequestProfitList, AayuProfitResponse>(dispatchers.ioDispatcher) {
    /**
     * The repository's response is returned as is, with no mapping, on the IO dispatcher given to
     * the base class.
     */
    override suspend fun execute(parameters: RequestProfitList): AayuProfitResponse {
       return aayuCardsRepo.observeWelviVikProfit(parameters)
    }
}
