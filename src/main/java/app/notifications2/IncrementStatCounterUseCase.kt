/*
 * Forwards a RequestIncrementStatCounter to the panel repository's incrementStatCounter. The base
 * SuspendUseCase is given the IO dispatcher, so the call runs there rather than on the caller's
 * thread.
 */
package app.notifications2

import javax.inject.Inject

import agentdata.PanelRepository
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter

class IncrementStatCounterUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    val agentRepository: PanelRepository
) : SuspendUseCase<RequestIncrementStatCounter, Any?>(dispatchers.ioDispatcher) {
    /**
     * Returns what the repository's call returns.
     */
    override suspend fun execute(parameters: RequestIncrementStatCounter) = agentRepository.incrementStatCounter(parameters)

}
