/*
 * Hands the Long parameter to the repository's markNotificationAsRead and returns whatever that
 * call gives back, untyped.
 */
package app.notifications2

import javax.inject.Inject

import notifications2.AgentNotificationsRepository

class DismissNotificationUseCase @Inject constructor(
    val notificationsRepository: AgentNotificationsRepository
) : UseCase<Long,Any?>() {
    override fun execute(parameters: Long): Any? {
        return notificationsRepository.markNotificationAsRead(parameters)
    }
}
