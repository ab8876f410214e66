/*
 * Describes state shared across the orders flow: observable orders and refresh events, plus a
 * settable offer request and two lists of string pairs for images.
 */
package app.oms

import androidx.lifecycle.LiveData
import app.events.ValueHolder
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOffer
import kotlin.Pair

interface OmsOrdersStore {
    val orders: LiveData<OmsOrders>
    var requestOffer: RequestOffer
    var selectedImages: List<Pair<String, String>>
    var prescriptionImages: List<Pair<String, String>>

    fun updateOmsOrder(omsOrder: OmsOrders)
    val refreshEvents: LiveData<ValueHolder<Boolean>>
    fun signalRefresh()
}
