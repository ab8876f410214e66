/*
 * Exposes the agent's notifications as a stream of display rows by wrapping the repository's
 * notification flow in OfferNotificationsFlow, which turns each emitted list into grouped view
 * states. The locale helper is public because the collector reads it for every item.
 */
package app.notifications2

import javax.inject.Inject

import app.interactor.SubjectInteractor
import app.paging.LanguageHelper
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState
import kotlinx.coroutines.flow.Flow
import notifications2.AgentNotificationsRepository

class ObserveOfferNotificationsUseCase @Inject constructor(
     private val notificationsRepository: AgentNotificationsRepository,
     val localeManager: LanguageHelper
) : SubjectInteractor<Unit, List<NotificationAndOfferViewState>>() {
    override fun createFlow(params: Unit): Flow<List<NotificationAndOfferViewState>> {
        val notifications: Flow<List<AgentNotifications>> = notificationsRepository.observeAgentNotifications()
        return OfferNotificationsFlow(
            upstream = notifications,
            useCase = this
        )
    }
}
