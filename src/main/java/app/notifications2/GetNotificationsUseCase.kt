/*
 * Runs on the IO dispatcher passed to the base class and returns the result of the repository's
 * markAsReceived. The Unit input is ignored, and nothing here reads a notification list.
 */
package app.notifications2

import javax.inject.Inject
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import notifications2.AgentNotificationsRepository

class GetNotificationsUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    val notificationsRepository: AgentNotificationsRepository
): SuspendUseCase<Unit, Any>(dispatchers.ioDispatcher) {
    override suspend fun execute(parameters: Unit): Any {

       return notificationsRepository.markAsReceived()


    }
}
