/*
 * Chooses an item's id by its concrete type, so both order item kinds can share one id function.
 */
package app.jaldevo.ui

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal

/** Returns the id of an order item; the index is ignored. */
object ItemIdSelector : Function2<Int, RequestOrderItem, Any> {
    override fun invoke(index: Int, item: RequestOrderItem): Any {
        // Only RequestOfferedMedicines and RequestPharmacyDeal are handled; any other
        // RequestOrderItem subtype throws NoWhenBranchMatchedException rather than returning an
        // id.
        return when (item) {
            is RequestOfferedMedicines -> item.mId
            is RequestPharmacyDeal -> item.dealId
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
