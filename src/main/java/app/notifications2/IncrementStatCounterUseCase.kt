package app.notifications2

import agentdata.PanelRepository
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter

class IncrementStatCounterUseCase(
    dispatchers: AppCoroutineDispatchers,
    val agentRepository: PanelRepository
) : SuspendUseCase<RequestIncrementStatCounter, Result<AayuResponse<String>>>(dispatchers.ioDispatcher) {
    /**
     * The return type is inferred, so the repository call must keep returning
     * Result<AayuResponse<String>> to match the base type.
     */
    override suspend fun execute(parameters: RequestIncrementStatCounter) = agentRepository.incrementStatCounter(parameters)

}
