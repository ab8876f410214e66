/*
 * Maps the repository's pending-orders flow into closed-order view states through
 * OrderHistoryFlowMapper, whose Success-wrapped lists fit the Result type; the computation
 * dispatcher is handed to the FlowUseCase base.
 */
package app.orders2

import javax.inject.Inject

import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.orders.OrdersRepository
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState
import kotlinx.coroutines.flow.Flow

class ObserveOrderHistoryUseCase @Inject constructor(
        private val ordersRepository: OrdersRepository,
        dispatchers: AppCoroutineDispatchers
) :
        FlowUseCase<Unit, List<ClosedOrderViewState>>(dispatchers.computationDispatcher) {

    override fun execute(parameters: Unit): Flow<Result<List<ClosedOrderViewState>>> {
        return OrderHistoryFlowMapper(ordersRepository.observePendingOrders())
    }
}
