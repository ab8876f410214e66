/*
 * Exposes the repository's unread-count stream as Result values. The base FlowUseCase gets the
 * computation dispatcher, and execute passes the repository's flow on unchanged.
 */
package app.notifications2

import javax.inject.Inject

import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import kotlinx.coroutines.flow.Flow
import notifications2.AgentNotificationsRepository

class ObserveNotificationFlowUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    val notificationsRepository: AgentNotificationsRepository
) : FlowUseCase<Unit,Int>(dispatchers.computationDispatcher){
    override fun execute(parameters: Unit): Flow<Result<Int>> {

        return notificationsRepository.observeUnreadCount()
    }
}
