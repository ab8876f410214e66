package orderdetails

import app.interactor.Interactor
import app.orders.OrdersRepository

class MarkOrderDeliveredAdapter(
    private val ordersRepository: OrdersRepository
) : Interactor<Int>() {
    /**
     * Runs on the caller's context; no dispatcher switch, unlike the other use cases.
     */
    override suspend fun execute(params: Int) {
        ordersRepository.fetchOrderDetails(params)
    }
}
