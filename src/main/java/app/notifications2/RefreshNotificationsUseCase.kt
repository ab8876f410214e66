/*
 * Triggers a sync of notification data in the repository, run on the IO dispatcher handed to
 * SuspendUseCase; it takes no input and returns nothing.
 */
package app.notifications2

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import notifications2.AgentNotificationsRepository

class RefreshNotificationsUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val notificationsRepository: AgentNotificationsRepository
) : SuspendUseCase<Unit, Unit>(dispatchers.ioDispatcher) {

    override suspend fun execute(parameters: Unit) {
       notificationsRepository.syncNotificationData()
    }

}
