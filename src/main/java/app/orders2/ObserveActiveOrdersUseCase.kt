/*
 * Exposes active orders as view states by wrapping the repository's all-orders flow in
 * ActiveOrdersFlowMapper, which reads the public ordersRepository back through this use case.
 */
package app.orders2

import javax.inject.Inject

import app.interactor.SubjectInteractor
import app.orders.OrdersRepository
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState
import kotlinx.coroutines.flow.Flow

class ObserveActiveOrdersUseCase @Inject constructor(
    val ordersRepository: OrdersRepository
) :SubjectInteractor<Unit, List<ActiveOrdersViewState>>(){
    override fun createFlow(params: Unit): Flow<List<ActiveOrdersViewState>> {
       return ActiveOrdersFlowMapper(ordersRepository.observeAllOrders(),this)
    }
}
