/*
 * Observes the repository's recent orders as raw OmsOrders lists; createFlow ignores params and
 * returns the repository's flow directly.
 */
package app.orders2

import javax.inject.Inject

import app.interactor.SubjectInteractor
import app.orders.OrdersRepository
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import kotlinx.coroutines.flow.Flow

class ObserveOngoingOrdersUseCase @Inject constructor( private val ordersRepository: OrdersRepository):SubjectInteractor<Unit, List<OmsOrders>>() {
    override fun createFlow(params:Unit):Flow<List<OmsOrders>>{
        // Recent orders are passed on unmapped.
        return ordersRepository.observeRecentOrders()
    }

}
