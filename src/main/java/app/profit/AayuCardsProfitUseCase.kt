package app.profit

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.injection2.AayuCardsRepo
import com.alveza.mhcpanel.data.models.request.RequestProfitList

class AayuCardsProfitUseCase(
    dispatchers: AppCoroutineDispatchers,
    val aayuCardsRepo: AayuCardsRepo
) : SuspendUseCase<RequestProfitList, Result<List<GithubProjectsModel>>>(dispatchers.ioDispatcher) {
    /**
     * The repository's Result is returned as is, with no mapping, on the IO dispatcher given to
     * the base class.
     */
    override suspend fun execute(parameters: RequestProfitList): Result<List<GithubProjectsModel>> {
       return aayuCardsRepo.getProfitData(parameters)
    }
}
