/*
 * Saves an AgentNotifications entity through the notifications repository, with the o_2 base built
 * from the value 13.
 */
package app.usecase

import javax.inject.Inject

import com.google.zxing.oned.rss.expanded.decoders.o_2
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import notifications2.AgentNotificationsRepository

class SaveNotificationUseCase @Inject constructor(
    private val notificationsRepository: AgentNotificationsRepository
) : o_2<AgentNotifications, Unit>(13) {
    
    /**
     * Not marked suspend, so the save is a plain, non-suspending call made in place.
     */
    override fun w(parameters: AgentNotifications) {
        notificationsRepository.saveNotification(parameters)
    }
}
