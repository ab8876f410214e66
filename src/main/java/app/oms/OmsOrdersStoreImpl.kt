package app.oms

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.ValueHolder
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOffer
import kotlin.Pair

class OmsOrdersStoreImpl @Inject constructor() : OmsOrdersStore {
    private val mutableOrders = MutableLiveData<OmsOrders>()
    override val orders: LiveData<OmsOrders> = mutableOrders
    override var requestOffer: RequestOffer = RequestOffer()
    override var selectedImages: List<Pair<String, String>> = emptyList()
    /**
     * Starts as the same empty list as selectedImages; assigning one later never changes the
     * other.
     */
    override var prescriptionImages: List<Pair<String, String>> = selectedImages

    private val mutableRefreshEvents = MutableLiveData<ValueHolder<Boolean>>()

    override val refreshEvents: LiveData<ValueHolder<Boolean>> = mutableRefreshEvents

    override fun signalRefresh() {
        // postValue makes this callable off the main thread; a new ValueHolder per call keeps
        // signals distinct.
        mutableRefreshEvents.postValue(ValueHolder(true))
    }

    override fun updateOmsOrder(omsOrder: OmsOrders) {
        val held = mutableOrders.value?.takeIf { it.orderId == omsOrder.orderId }
        // Another order's pictures and offer go with it: the order put in downloads its own and is quoted afresh
        if (held == null) {
            selectedImages = emptyList()
            prescriptionImages = emptyList()
            requestOffer = RequestOffer()
        }
        // Carry over the download URLs of the currently held prescription
        val download = held?.prescription?.presDownloadUrls
        // If the incoming order has no prescription, nothing is carried; if none was held, or
        // another order was, null overwrites its URLs.
        omsOrder.prescription?.presDownloadUrls = download
        // The update is posted, so orders.value may still show the previous order right after this
        // call.
        mutableOrders.postValue(omsOrder)
    }
}
