package orderdetails

import app.interactor.SubjectInteractor
import app.orders.OrdersRepository

class OrderDeliveryLookup(
    private val ordersRepository: OrdersRepository
) : SubjectInteractor<Int>() {
    /**
     * The repository's flow for this Int is returned unchanged, with no mapping.
     */
    override fun createFlow(params: Int) =
        ordersRepository.observeOrder(params)
}
