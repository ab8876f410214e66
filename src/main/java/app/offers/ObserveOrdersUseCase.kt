/*
 * Wraps the repository's order stream for the given Int in OrderItemsFlow, so collectors receive
 * request order items instead of raw orders.
 */
package app.offers

import app.interactor.SubjectInteractor
import app.orders.OrdersRepository
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveOrdersUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
) : SubjectInteractor<Int, List<RequestOrderItem>>() {

    override fun createFlow(params: Int): Flow<List<RequestOrderItem>> =
        OrderItemsFlow(ordersRepository.observeOrdersForPatient(params))
}
