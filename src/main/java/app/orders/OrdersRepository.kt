/*
 * Declares the orders data contract. It has suspend calls that fetch, cancel and mark orders and
 * send pharmacy-first-seen and substitute requests. It also has non-suspending methods that return
 * Flows to observe orders, delivery options and a count, plus getOrderExpiry, which returns a
 * plain Long. Most suspend methods return Any, so callers get no typed result from them.
 */
package app.orders

import com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.RequestMedicineSubstitute
import com.alveza.mhcpanel.data.models.request.RequestPharmacyFirstSeen
import com.alveza.mhcpanel.data.models.response.medicinesubstitute.Substitutes
import kotlinx.coroutines.flow.Flow

interface OrdersRepository {
    /**
     * The Flow may emit null, so collectors must handle a null order.
     */
    fun getOrder(orderId: Int): Flow<OmsOrders?>

    suspend fun markOrderSeen(orderId: Int)

    suspend fun fetchOrderDetails(orderId: Int): Any

    suspend fun cancelOrder(orderId: Int): Any

    suspend fun fetchOrders(filterOrder: Pair<Boolean, Int?>): Any

    suspend fun submitPharmacyFirstSeen(request: RequestPharmacyFirstSeen): Any

    suspend fun fetchSubstitutes(payload: RequestMedicineSubstitute): List<Substitutes>

    fun observeDeliveryOptions(): Flow<List<OrderDeliveryOptions>>

    fun observeAllOrders(): Flow<List<OmsOrders>>

    fun getOrderExpiry(orderId: Int): Long

    fun observeOrdersForPatient(orderId: Int): Flow<List<OmsOrders>>

    fun observeRecentOrders(): Flow<List<OmsOrders>>

    fun observePendingOrders(): Flow<List<OmsOrders>>

    fun countRealOrders(): Flow<Int>

}
