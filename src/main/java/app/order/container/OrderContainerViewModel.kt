/*
 * Exposes an order's details to the order container screen as LiveData. Callers set the id through
 * orderIdHolder and call loadOrderDetails once to mirror the lookup's flow into orders.
 * fetchOrderDetails runs fetchOrderDetailsUseCase for an id on the IO dispatcher.
 */
package app.order.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import app.dispatchers.AppCoroutineDispatchers as DispatcherProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import orderdetails.MarkOrderDeliveredAdapter as FetchOrderDetailsUseCase
import orderdetails.OrderDeliveryLookup as LoadOrderDetailsUseCase

class OrderContainerViewModel @Inject constructor(
    private val loadOrderDetailsUseCase: LoadOrderDetailsUseCase,
    private val fetchOrderDetailsUseCase: FetchOrderDetailsUseCase,
    val dispatchers: DispatcherProvider,
) : ViewModel() {
    /** The order id that [loadOrderDetails] observes; the fragment sets it. */
    val orderIdHolder: LoadOrderDetailsUseCase get() = loadOrderDetailsUseCase

    private val mutableOrders: MutableLiveData<OmsOrders> = MutableLiveData()
    val orders: LiveData<OmsOrders>
        get() = mutableOrders

    fun fetchOrderDetails(orderId: Int) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Collecting with no action only drives the flow to completion and discards its
            // values.
            fetchOrderDetailsUseCase(orderId).collect()
        }
    }

    /**
     * Each call starts another collector in viewModelScope, and that collector is cancelled when
     * the ViewModel is cleared.
     */
    fun loadOrderDetails() {
        viewModelScope.launch {
            loadOrderDetailsUseCase.flow.collectLatest {
                // postValue is valid off the main thread, but rapid posts may merge, so observers
                // can see only the latest value.
                mutableOrders.postValue(it)
            }
        }
    }
}
