package app.orders2

import app.interactor.SubjectInteractor
import app.orders.OrdersRepository
import kotlinx.coroutines.flow.Flow

class ObserveOngoingOrdersUseCase constructor( private val ordersRepository: OrdersRepository):SubjectInteractor<Unit, Any>() {
    override fun createFlow(params:Unit):Flow<Any>{
        // Recent orders are passed on unmapped, typed only as Any.
        return ordersRepository.observeRecentOrders()
    }

}
