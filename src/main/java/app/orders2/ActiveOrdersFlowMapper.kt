/*
 * Turns each list of orders from an upstream flow into a list of active-order view states,
 * attaching an expiry looked up for each order. Collecting the mapper subscribes upstream with a
 * new emitter, which reaches the repository through the use case.
 */
package app.orders2

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState
import com.alveza.mhcpanel.domain.viewstate.orderlisting.toActiveOrdersViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrdersFlowMapper(
    private val upstream: Flow<List<OmsOrders>>,
    private val useCase: ObserveActiveOrdersUseCase
) : Flow<List<ActiveOrdersViewState>>{
    override suspend fun collect(collector: FlowCollector<List<ActiveOrdersViewState>>) {
           upstream.collect(ActiveOrdersEmitter(collector,useCase))
    }


    class ActiveOrdersEmitter(
        private val collector:FlowCollector<List<ActiveOrdersViewState>>,
        private val useCase: ObserveActiveOrdersUseCase
    ) :FlowCollector<List<OmsOrders>>{
        override suspend fun emit(value: List<OmsOrders>) {
                // Lookups run one order at a time in list order, and the mapped list is emitted
                // only after all of them finish; an empty upstream list emits an empty list.
                val list = value.map { order->
                    val orderTrack = useCase.ordersRepository.getOrderExpiry(order.orderId)
                     order.toActiveOrdersViewState(orderTrack)
                }
                collector.emit(list)
        }
    }
}
