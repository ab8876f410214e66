/*
 * SubjectInteractor whose flow for a given Int is the flow from OrdersRepository.getOrder,
 * emitting the matching OmsOrders or null.
 */
package orderdetails

import javax.inject.Inject

import app.interactor.SubjectInteractor
import app.orders.OrdersRepository
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders

class OrderDeliveryLookup @Inject constructor(
    private val ordersRepository: OrdersRepository
) : SubjectInteractor<Int, OmsOrders?>() {
    override fun createFlow(params: Int) =
        ordersRepository.getOrder(params)
}
