/*
 * Bridges the remote order server and the local ObjectBox cache: suspend functions call the server
 * API and unwrap its responses, and some of them write the returned orders into the local boxes.
 * Flow-returning functions build ObjectBox queries and expose them as observable flows on the
 * app's computation or IO dispatcher, so screens update whenever the cached data changes. Requests
 * carry the stored user email as the app GUID and, for order listing and details, the build's
 * version code. The order fetches and the local flows share the same order box, so each write made
 * by a fetch reaches active observers.
 */
package app.orders

import buildinfo.BuildConfigData
import app.cache.OmsMessageRepository
import app.cache.OmsOrderRepository
import app.cache.OrderDeliveryRepository
import util.decompress
import app.query.FINISHED_ORDER_FILTER
import app.dispatchers.AppCoroutineDispatchers
import app.paging.LanguageHelper
import app.paging.unwrapOnSuccess
import app.paging.unwrapResponse
import app.remote.OmsServerApi
import app.settings.SettingsStore
import app.util3.Logger2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.OmsMessage_
import com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions
import com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions_
import com.alveza.mhcpanel.data.models.entities.medicines.toMedicines
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrderRelation
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders_
import com.alveza.mhcpanel.data.models.entities.orders.toOmsOrder
import com.alveza.mhcpanel.data.models.request.RequestMedicineSubstitute
import com.alveza.mhcpanel.data.models.request.RequestPharmacyFirstSeen
import com.alveza.mhcpanel.data.models.request.orders.RequestMarkOrderDelivered
import com.alveza.mhcpanel.data.models.request.orders.RequestOmsOrders
import com.alveza.mhcpanel.data.models.request.orders.RequestOrderDetails
import com.alveza.mhcpanel.data.models.response.medicinesubstitute.Substitutes
import com.alveza.mhcpanel.data.models.response.orders.OmsOrderListingResponse
import com.alveza.mhcpanel.data.models.response.orders.OrdersResponse
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Every dependency is injected; the class keeps no state of its own beyond these references.
 */
class OrdersRepositoryImpl @Inject constructor(
    private val retrofitOmsServerApis: OmsServerApi,
    private val boxOmsOrders: OmsOrderRepository,
    private val boxOmsMessage: OmsMessageRepository,
    private val boxOrderDeliveryOptions: OrderDeliveryRepository,
    private val localeManager: LanguageHelper,
    private val dispatchers: AppCoroutineDispatchers,
    private val logger: Logger2,
    private val buildConfig: BuildConfigData,
    private val agentPreferences: SettingsStore
) : OrdersRepository {
    /**
     * Emits the first cached order matching the id, or null while no such order is stored.
     */
    override fun getOrder(orderId: Int): Flow<OmsOrders?> {
        return boxOmsOrders.observableFlow(
            query = boxOmsOrders.queryByOrderId(orderId),
            dispatcher = dispatchers.computationDispatcher).map { it.firstOrNull() }
    }

    /**
     * Sends a mark-delivered request for the order under the current user's email and returns the
     * unwrapped server response.
     */
    override suspend fun cancelOrder(orderId: Int) = retrofitOmsServerApis.markOrderDelivered(
        request = RequestMarkOrderDelivered(
            appGUID = agentPreferences.userEmail,
            oid = orderId
        )
    ).unwrapResponse()

    /**
     * Observes the cached delivery options whose locale matches the app language, compared
     * case-insensitively.
     */
    override fun observeDeliveryOptions(): Flow<List<OrderDeliveryOptions>> {
        // The language is read once when the flow is built, so a later language change needs a new
        // call to take effect.
        val locale = localeManager.language
        val builder = boxOrderDeliveryOptions.queryBuilder()
        builder.equal(OrderDeliveryOptions_.locale, locale,
            QueryBuilder.StringOrder.CASE_INSENSITIVE)
        return boxOrderDeliveryOptions.observableFlow(
            query = builder.build(),
            dispatcher = dispatchers.computationDispatcher
        ).map { it }
    }

    /**
     * Emits how many cached orders have an id below 536870912, re-counting on each box change, on
     * the IO dispatcher.
     */
    override fun countRealOrders(): Flow<Int> {
        val builder = boxOmsOrders.getBox().query()
        builder.less(OmsOrders_.orderId, 536870912L)
        return boxOmsOrders.observableFlow(
            query = builder.build(),
            dispatcher = dispatchers.ioDispatcher
        ).map { it.size }
    }

    /**
     * Forwards the request to the server unchanged and returns the unwrapped response.
     */
    override suspend fun submitPharmacyFirstSeen(
        pharmacyFirstSeen: RequestPharmacyFirstSeen) = retrofitOmsServerApis.updatePharmacyFirstSeenAt(pharmacyFirstSeen)
        .unwrapResponse()

    /**
     * findUnique returns null when no order matches, and ObjectBox throws if more than one does.
     */
    override suspend fun markOrderSeen(orderId: Int) {
        boxOmsOrders.queryByOrderId(orderId).findUnique()?.let {
            // Saves only when the count is nonzero, which avoids a needless write that would wake
            // every observer of the box.
            if(it.messageCount != 0) boxOmsOrders.save(it.copy(messageCount = 0))
        }
    }

    /**
     * The flow emits whatever the repository's pending query selects.
     */
    override fun observeAllOrders(): Flow<List<OmsOrders>> {
        return boxOmsOrders.observableFlow(
            query = boxOmsOrders.queryPending(),
            dispatcher = dispatchers.computationDispatcher
        )
    }

    /**
     * Returns the estimated delivery time from the order's earliest message of type 2, or 0 when
     * no such message, payload or time exists.
     */
    override fun getOrderExpiry(orderId: Int): Long {
        val builder = boxOmsMessage.queryBuilder()
        builder.equal(OmsMessage_.orderId, orderId.toLong())
        builder.and()
        builder.equal(OmsMessage_.messageType, 2L)
        // Flags 0 sort ascending by message id, so findFirst picks the lowest id.
        builder.order(OmsMessage_.messageId, 0)
        return builder.build().findFirst()?.payload?.let { it.estDelTime ?: 0L } ?: 0L
    }

    /**
     * Unlike getOrder, this emits the full list of matches, which may be empty.
     */
    override fun observeOrdersForPatient(orderId: Int): Flow<List<OmsOrders>> {
        return boxOmsOrders.observableFlow(
            query = boxOmsOrders.queryByOrderId(orderId),
            dispatcher = dispatchers.computationDispatcher
        )
    }

    /**
     * Emits all cached orders, newest lastGen first.
     */
    override fun observeRecentOrders(): Flow<List<OmsOrders>> {
        val builder = boxOmsOrders.queryBuilder()
        builder.order(OmsOrders_.lastGen, QueryBuilder.DESCENDING)
        return boxOmsOrders.observableFlow(
            query = builder.build(),
            dispatcher = dispatchers.computationDispatcher
        )
    }

    /**
     * The Boolean in filterOrder chooses a full or incremental fetch, and the Int is sent as the
     * payout id, possibly null.
     */
    override suspend fun fetchOrders(filterOrder: Pair<Boolean, Int?>): OmsOrderListingResponse {
         return retrofitOmsServerApis.fetchOrders(
                request = RequestOmsOrders(
                    appGUID = agentPreferences.userEmail,
                    lastGen = filterOrder.run {
                        // A true flag sends lastGen 0; otherwise the highest lastGen in the cache
                        // is sent, for example 120 if the newest stored order has lastGen 120, or
                        // 0 when the cache is empty.
                        if (first) 0 else {
                            boxOmsOrders.queryBuilder()
                                .apply { order(OmsOrders_.lastGen, QueryBuilder.DESCENDING) }
                                .build().findFirst()?.lastGen?.toInt() ?: 0
                        }
                    },
                    ascending = true,
                    appVersionCode = buildConfig.versionCode,
                    ropsPayoutId = filterOrder.second
                )
            ).unwrapResponse().apply {
                // The order list arrives compressed; it is decompressed and parsed by Gson into a
                // list, and any null step skips saving entirely.
                ordersCompressed?.decompress()?.let {
                    Gson().fromJson<List<OrdersResponse>>(
                        it, object : TypeToken<List<OrdersResponse>>() {}.type)
                }?.let { orders ->
                    try {
                        // Each order is stored together with its converted medications so the
                        // relations are saved in one call.
                        boxOmsOrders.saveRelations(
                            orders.map { order -> OmsOrderRelation(order.toOmsOrder(),
                                order.medications?.toMedicines()) })
                    } catch (ex: Exception) {
                        // A failed save is only logged; the response is still returned to the
                        // caller by apply.
                        logger.logException(ex)
                    }
                }
            }
     }

     /**
      * Keeps orders that pass FINISHED_ORDER_FILTER and sorts them newest lastGen first.
      */
     override fun observePendingOrders(): Flow<List<OmsOrders>> {
        val builder = boxOmsOrders.queryBuilder()
        // filter runs in Java after the database query, so it sees every order the query returns.
        builder.filter(FINISHED_ORDER_FILTER)
        builder.order(OmsOrders_.lastGen, QueryBuilder.DESCENDING)
        return boxOmsOrders.observableFlow(
            query = builder.build(),
            dispatcher = dispatchers.computationDispatcher)
     }

    /**
     * Requests one order's details and, on success, caches the converted order with its
     * medications.
     */
    override suspend fun fetchOrderDetails(
        orderId: Int) = retrofitOmsServerApis.fetchOrderDetails(
        RequestOrderDetails(
            appGUID = agentPreferences.userEmail,
            oid = orderId, appVersionCode = buildConfig.versionCode
        ).copy(appVersionCode = buildConfig.versionCode)
    ).unwrapOnSuccess {
        // Conversion or save failures are logged and swallowed, so the caller is not told the
        // cache was not updated.
        try {
            val order = it.toOmsOrder()
            val medicines = it.medications?.toMedicines()
            // Locking the order repository keeps attaching medicines and saving as one step
            // relative to other code that locks it.
            synchronized(boxOmsOrders) {
                boxOmsOrders.attachMedicines(order, medicines)
                boxOmsOrders.save(order)
            }
        } catch (ex: Exception) {
            logger.logException(ex)
        }
    }

    /**
     * Returns only the substitutes list from the unwrapped response.
     */
    override suspend fun fetchSubstitutes(substituteRequest: RequestMedicineSubstitute): List<Substitutes> {
        return retrofitOmsServerApis.getMedicineSubstitute(substituteRequest).unwrapResponse().substitutes
     }

}
