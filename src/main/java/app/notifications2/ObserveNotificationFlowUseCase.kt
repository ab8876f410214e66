package app.notifications2

import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import kotlinx.coroutines.flow.Flow
import notifications2.AgentNotificationsRepository

class ObserveNotificationFlowUseCase(
    dispatchers: AppCoroutineDispatchers,
    val notificationsRepository: AgentNotificationsRepository
) : FlowUseCase<Unit,Int>(dispatchers.computationDispatcher){
    /**
     * Uses the computation dispatcher rather than IO. The unread count Flow is forwarded
     * unchanged.
     */
    override fun execute(parameters: Unit): Flow<Result<Int>> {

        return notificationsRepository.observeUnreadCount()
    }
}
