/*
 * Turns each list of orders from an upstream flow into closed-order view states wrapped in
 * Result.Success. Each collect subscribes upstream with a new emitter, so the mapping is cold and
 * runs once per collector.
 */
package app.orders2

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState
import com.alveza.mhcpanel.domain.viewstate.orderlisting.toOrderHistoryViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryFlowMapper(
    private val upstream: Flow<List<OmsOrders>>
) : Flow<Result.Success<List<ClosedOrderViewState>>>{
    override suspend fun collect(collector: FlowCollector<Result.Success<List<ClosedOrderViewState>>>) {
        upstream.collect(OrderHistoryEmitter(collector))

    }

    class OrderHistoryEmitter(
         private val collector:FlowCollector<Result.Success<List<ClosedOrderViewState>>>
    ) :FlowCollector<List<OmsOrders>>{
        override suspend fun emit(value: List<OmsOrders>) {
            val list = value.map { order ->
                order.toOrderHistoryViewState()
            }
            // Each upstream list, an empty one included, yields exactly one Success; this mapper
            // never emits an error result.
            collector.emit(Result.Success(list))
        }
    }
}
