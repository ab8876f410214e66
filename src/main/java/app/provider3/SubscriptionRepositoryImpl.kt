/*
 * Implements the subscription repository over a remote API and two local caches. The suspend calls
 * go to the API: the trial purchase sends only a plan name, and the benefits fetch stores the
 * converted response in the benefit cache. The observe methods query a cache by the current
 * language and map each query result to its first row. A screen sees new benefits only when a
 * fetch writes rows that match an observe query it is already collecting.
 */
package app.provider3

import javax.inject.Inject

import app.cache.SubscriptionConfigCache
import app.cache.UncertainCommonItemCache
import app.dispatchers.AppCoroutineDispatchers
import app.paging.LanguageHelper
import app.paging.dataOrThrowException
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration_
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import com.alveza.mhcpanel.data.models.request.subscription.RequestSubscriptionDetailedBenefits
import com.alveza.mhcpanel.data.models.response.prime.benefits.toSubscriptionDetailedBenefits
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

class SubscriptionRepositoryImpl @Inject constructor(
    private val localeManager: LanguageHelper,
    private val dispatchers: AppCoroutineDispatchers,
    private val retrofitMasterServerApis: MhcApiService,
    private val boxSubscriptionConfiguration: SubscriptionConfigCache,
    private val boxUncertainCommonItem: UncertainCommonItemCache,
) : SubscriptionRepository {

    override suspend fun purchaseTrialSubscription(plan: String) {
        // The request body is a JSON object with one property; for example, plan "monthly" gives
        // {"plan":"monthly"}.
        val jsonObject = JsonObject()
        jsonObject.addProperty("plan", plan)
        val response = retrofitMasterServerApis.activatePrime(jsonObject)
        // The unwrapped value is not used; the call is kept only for what unwrapResponse does with
        // the reply.
        response.unwrapResponse()
    }

    override suspend fun fetchSpecificSubscriptionBenefits(
        benefits: RequestSubscriptionDetailedBenefits,
    ) {
        val response = retrofitMasterServerApis.getSubscriptionPlanBenefitData(benefits)
        response.dataOrThrowException {
            // Runs only inside the data block of dataOrThrowException; the saved items are what
            // observeSpecificSubscriptionBenefits emits once their locale and id match.
            boxUncertainCommonItem.saveAll(toSubscriptionDetailedBenefits())
        }
    }

    override fun observeSpecificSubscriptionBenefits(id: String): Flow<UncertainCommonItem> {
        // The language is read once, when this method is called, so a flow that is already being
        // collected keeps the old locale after the language changes.
        val query = boxUncertainCommonItem.findByLocaleAndId(
            locale = localeManager.language,
            id = id,
        )
        val observableFlow = boxUncertainCommonItem.observableFlow(
            query = query,
            dispatcher = dispatchers.ioDispatcher,
        )
        // Only the first matching row is emitted. The screen observes before it fetches: an empty
        // result emits nothing until the benefits are stored.
        return observableFlow.mapNotNull { it.firstOrNull() }.distinctUntilChanged()
    }

    override fun observeSubscriptionPlans(): Flow<SubscriptionConfiguration> {
        val locale = localeManager.language
        val query = boxSubscriptionConfiguration.queryBuilder().apply {
            // The match ignores case, so a stored locale "EN" matches the language "en"; the
            // language is likewise read only once per call.
            equal(SubscriptionConfiguration_.locale, locale, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }
        val observableFlow = boxSubscriptionConfiguration.observableFlow(
            query = query.build(),
            dispatcher = dispatchers.ioDispatcher,
        )
        // The configuration is saved anew (emptied, then filled) each time the app configuration is
        // fetched: the emptied cache emits nothing, so a screen keeps the plans it shows.
        return observableFlow.mapNotNull { it.firstOrNull() }.distinctUntilChanged()
    }
}
