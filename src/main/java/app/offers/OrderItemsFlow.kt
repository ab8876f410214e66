/*
 * Cold flow that turns each upstream list of orders into one list of request items. Each list is
 * built from the first order only, with its medicines followed by its products, and is emitted
 * from the collecting coroutine.
 */
package app.offers

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.data.models.request.sendOffer.toRequestOfferMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.toRequestPharmacyDeal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderItemsFlow(
    private val upstream: Flow<List<OmsOrders>>,
) : Flow<List<RequestOrderItem>> {

    override suspend fun collect(collector: FlowCollector<List<RequestOrderItem>>) {
        upstream.collect(
            object : FlowCollector<List<OmsOrders>> {
                override suspend fun emit(value: List<OmsOrders>) {
                    // Orders after the first are ignored. An empty upstream list still emits an
                    // empty list rather than skipping that emission.
                    val prescriptionOrder = value.firstOrNull()
                    collector.emit(
                        prescriptionOrder?.run {
                            mutableListOf<RequestOrderItem>().apply {
                                addAll(medicines.toRequestOfferMedicines())
                                // Null products add nothing, so the result holds only the
                                // converted medicines.
                                addAll(products?.toRequestPharmacyDeal().orEmpty())
                            }
                        }.orEmpty(),
                    )
                }
            },
        )
    }
}
