/*
 * Interactor that hands its Int to OrdersRepository.cancelOrder on the IO dispatcher; withContext
 * suspends the caller until that call returns, and any exception it throws reaches the caller.
 */
package orderdetails

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.orders.OrdersRepository
import kotlinx.coroutines.withContext

class MarkOrderDeliveredUseCase @Inject constructor(
        private val ordersRepository: OrdersRepository,
        private val dispatchers: AppCoroutineDispatchers
) : Interactor<Int>() {

    override suspend fun execute(params: Int): Unit = withContext(dispatchers.ioDispatcher) {
        ordersRepository.cancelOrder(params)
    }
}
