/*
 * Marks the order whose id is passed as params as seen through OrdersRepository, returning
 * nothing.
 */
package app.providers

import javax.inject.Inject

import app.interactor.Interactor
import app.orders.OrdersRepository

class OrdersExecutor @Inject constructor(
    private val ordersRepository: OrdersRepository
) : Interactor<Int>() {

    override suspend fun execute(params: Int) {
        ordersRepository.markOrderSeen(params)
    }

}
