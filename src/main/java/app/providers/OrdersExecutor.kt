package app.providers

import app.interactor.Interactor
import app.orders.OrdersRepository

/**
 * The Int parameter is the order id handed to markOrderSeen.
 */
class OrdersExecutor(
    private val ordersRepository: OrdersRepository
) : Interactor<Int>() {

    override suspend fun execute(params: Int) {
        ordersRepository.markOrderSeen(params)
    }

}
