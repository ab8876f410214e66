package app.orders2

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.orders.OrdersRepository

class UpdateOrderPairUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository, dispatchers: AppCoroutineDispatchers
):
    SuspendUseCase<Pair<*, *>,Any>(dispatchers.ioDispatcher){
    /**
     * The pair is star-projected, so no key or value type is checked before fetching: the first is
     * whether to refresh, the second an optional payout id to filter by.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(requestData: Pair<*, *>): Any {
        return ordersRepository.fetchOrders(requestData as Pair<Boolean, Int?>)
    }
}
