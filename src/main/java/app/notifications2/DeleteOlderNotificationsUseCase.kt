/*
 * On the IO dispatcher, loads all notifications from the repository, keeps those whose expiry time
 * has passed, and deletes that filtered list through the repository.
 */
package app.notifications2

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import notifications2.AgentNotificationsRepository
import app.interactor.Interactor
import app.util3.DateUtils2
import kotlinx.coroutines.withContext

class DeleteOlderNotificationsUseCase @Inject constructor(
    val dispatchers: AppCoroutineDispatchers,
    val notificationsRepository: AgentNotificationsRepository
) : Interactor<Unit>() {

    override suspend fun execute(parameters: Unit) = withContext(dispatchers.ioDispatcher){

        // A null or zero expiresAt is never matched, so that notification is kept. The seconds
        // value goes through DateUtils2.secondsToMillis before it is compared with the current
        // time in milliseconds.
        val olderNotifications =
        notificationsRepository.getAllNotifications().filter {
            (it.expiresAt?.let { expiresAt ->
                expiresAt != 0L && DateUtils2.secondsToMillis(expiresAt) < System.currentTimeMillis()
            }) ?: false
        }
        notificationsRepository.deleteNotifications(olderNotifications)
    }
}
