/*
 * Exposes the repository's countRealOrders flow unchanged, typed as Any, for callers observing
 * closed orders.
 */
package app.orders2

import javax.inject.Inject

import app.interactor.SubjectInteractor
import app.orders.OrdersRepository
import kotlinx.coroutines.flow.Flow

class ObserveClosedOrdersUseCase @Inject constructor( private val ordersRepository: OrdersRepository):SubjectInteractor<Unit,Any>() {
    override fun createFlow(params: Unit): Flow<Any> {
        return ordersRepository.countRealOrders()
    }
}
