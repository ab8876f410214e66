/*
 * Passes the call on to the repository's markAllRead; it takes no input and returns nothing.
 */
package app.notifications2

class ClearNotificationsUseCase(
    val notificationsRepository: AgentNotificationsRepository
) : UseCase<Unit,Unit>() {
    override fun execute(parameters: Unit) {
        notificationsRepository.markAllRead()
    }
}
