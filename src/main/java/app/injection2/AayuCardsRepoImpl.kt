/*
 * Implements AayuCardsRepo in two ways. Profit and sales requests go through the remote
 * ApiService, and their responses are unwrapped. WelviVikItem rows come from a local ObjectBox
 * query that is filtered by the current language. Query work for the item flows runs on the
 * computation dispatcher, and the locale and plan filters ignore case.
 */
package app.injection2

import app.cache.WelviVikRepository
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.paging.LanguageHelper
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem_
import com.alveza.mhcpanel.data.models.request.RequestProfitList
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.AayuProfitResponse
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.SalesDataResponse
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class AayuCardsRepoImpl @Inject constructor(
    private val retrofitMasterServerApis: MhcApiService,
    private val boxWelviVikItems: WelviVikRepository,
    private val localeManager: LanguageHelper,
    private val dispatchers: AppCoroutineDispatchers
) : AayuCardsRepo {

    override suspend fun observeWelviVikProfit(request: RequestProfitList): AayuProfitResponse {
        return retrofitMasterServerApis.listWelviVikProfitCustomers(request).unwrapResponse()
    }

    override suspend fun observeSalesData(): SalesDataResponse {
        // The sales endpoint takes a body, so an empty JsonObject is sent.
        return retrofitMasterServerApis.getAayuSalesData(JsonObject()).unwrapResponse()
    }

    override fun observeWelviVikItems(): Flow<Result<List<WelviVikItem>>> {
        return callbackFlow {
            // This is read inside the callbackFlow block, so each new collection uses the language
            // that is current at that moment.
            val language = localeManager.language
            val query = boxWelviVikItems.queryBuilder()
                .equal(WelviVikItem_.locale, language, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()

            val subscription = query.subscribe().observer(ListResultCallback(this))
            // Keeps the flow open until the collector cancels, then cancels the ObjectBox
            // subscription so the query observer stops. callbackFlow requires this call.
            awaitClose { subscription.cancel() }
        }.flowOn(dispatchers.computationDispatcher)
    }

    override fun observeAlvoDor(plan: String): Flow<Result<WelviVikItem>> {
        // Unlike in observeWelviVikItems, the language is read when this method is called, so a
        // flow returned earlier keeps filtering by the old language.
        val language = localeManager.language
        val query = boxWelviVikItems.queryBuilder()
            .equal(WelviVikItem_.locale, language, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(WelviVikItem_.plan, plan, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        val box = boxWelviVikItems.observableFlow(query.build(),dispatchers.computationDispatcher)

        // Only the first matching item is emitted. When no item matches, mapNotNull drops the
        // emission, so collectors get nothing rather than a null or an error.
        return box.mapNotNull { items -> items.firstOrNull()?.let { Result.Success(it) } }
    }
}
