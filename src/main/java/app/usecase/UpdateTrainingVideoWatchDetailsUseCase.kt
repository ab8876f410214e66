/*
 * Sends a training-video watch record to AgentApi as a use case whose output is Unit, passing the
 * IO dispatcher to the SuspendUseCase base.
 */
package app.usecase

import javax.inject.Inject

import agent.api.AgentApi
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import com.alveza.mhcpanel.data.models.request.RequestTrainingVideoWatchDetails

class UpdateTrainingVideoWatchDetailsUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val agentAuthRepository: AgentApi
) : SuspendUseCase<RequestTrainingVideoWatchDetails, Unit>(dispatcher = dispatchers.ioDispatcher) {
    override suspend fun execute(parameters: RequestTrainingVideoWatchDetails) {
        // The request goes through unchanged, and any result of submitTrainingVideoWatch is
        // discarded.
        agentAuthRepository.submitTrainingVideoWatch(parameters)
    }
}
