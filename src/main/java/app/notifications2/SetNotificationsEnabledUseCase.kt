package app.notifications2

import javax.inject.Inject
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import notifications2.AgentNotificationsRepository

class SetNotificationsEnabledUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    val notificationsRepository: AgentNotificationsRepository
) : SuspendUseCase<Boolean, Any>(dispatchers.ioDispatcher) {
    /**
     * Runs on the IO dispatcher: pulls the agent's notifications, parameters telling a first fetch
     * from a refresh.
     */
    override suspend fun execute(parameters: Boolean): Any {
        return notificationsRepository.pullAgentNotifications(parameters)
    }
}
