/*
 * Adapts the repository flow into a view-state flow, so nothing runs until it is collected. Each
 * collection collects the upstream with a fresh OfferNotificationsCollector, which forwards every
 * converted list to the caller's collector.
 */
package app.notifications2

import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfferNotificationsFlow(
    private val upstream: Flow<List<AgentNotifications>>,
    private val useCase: ObserveOfferNotificationsUseCase,
) : Flow<List<NotificationAndOfferViewState>> {
    override suspend fun collect(collector: FlowCollector<List<NotificationAndOfferViewState>>) {
        upstream.collect(
            OfferNotificationsCollector(
                downstream = collector,
                useCase = useCase
            )
        )
    }
}
