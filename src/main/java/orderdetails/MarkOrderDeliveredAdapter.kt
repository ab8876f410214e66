/*
 * Passes the Int it is given straight to OrdersRepository.fetchOrderDetails, without switching
 * dispatcher in this class.
 */
package orderdetails

import javax.inject.Inject

import app.interactor.Interactor
import app.orders.OrdersRepository

class MarkOrderDeliveredAdapter @Inject constructor(
    private val ordersRepository: OrdersRepository
) : Interactor<Int>() {
    override suspend fun execute(params: Int) {
        ordersRepository.fetchOrderDetails(params)
    }
}
