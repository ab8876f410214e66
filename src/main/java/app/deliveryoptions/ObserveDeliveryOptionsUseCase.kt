/*
 * Supplies the delivery-options stream by wrapping the repository's flow in DeliveryOptionsFlow,
 * which filters and labels each emitted list.
 */
package app.deliveryoptions

import javax.inject.Inject

import app.interactor.SubjectInteractor
import app.orders.OrdersRepository
import app.paging.LanguageHelper
import com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState
import kotlinx.coroutines.flow.Flow

class ObserveDeliveryOptionsUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    localeManager: LanguageHelper,
) :
    SubjectInteractor<Unit, List<DeliveryOptionsViewState>>() {
    /**
     * The Unit params carry nothing; each call builds a new DeliveryOptionsFlow.
     */
    override fun createFlow(params: Unit): Flow<List<DeliveryOptionsViewState>> =
        DeliveryOptionsFlow(ordersRepository.observeDeliveryOptions(), this)
}
