package app.notifications2

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import notifications2.AgentNotificationsRepository

class GetNotificationsUseCase(
    dispatchers: AppCoroutineDispatchers,
    val notificationsRepository: AgentNotificationsRepository
): SuspendUseCase<Unit,Result<List<AgentNotifications>>>(dispatchers.ioDispatcher) {
    override suspend fun execute(parameters: Unit): Result<List<AgentNotifications>> {

       // The list is whatever markAsReceived returns; there is no separate fetch here.
       return notificationsRepository.markAsReceived()


    }
}
