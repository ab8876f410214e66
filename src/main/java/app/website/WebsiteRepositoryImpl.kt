/*
 * Implements the website repository with two sources: the local config cache, queried by the
 * current language, and the remote API for domain checks, suggestions and activation. Each remote
 * call builds a JsonObject body, sends it through the API service, and passes the result to
 * unwrapResponse. Only the configuration read uses the io dispatcher, which is passed to the
 * cache's observable flow.
 */
package app.website

import app.cache.StoreWebsiteConfigCache
import app.dispatchers.AppCoroutineDispatchers
import app.paging.LanguageHelper
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.entities.website.StoreWebsiteConfig
import com.alveza.mhcpanel.data.models.entities.website.StoreWebsiteConfig_
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainResponse
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainSuggestionsResponse
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class WebsiteRepositoryImpl @Inject constructor(
    private val retrofitMasterServerApis: MhcApiService,
    private val dispatchers: AppCoroutineDispatchers,
    private val boxStoreWebsiteConfig: StoreWebsiteConfigCache,
    private val localeManager: LanguageHelper
) : WebsiteRepository {

    override suspend fun activateWebsiteDomain(siteDomain: String): WebsiteDomainResponse {
        // The body holds one property, siteDomain, e.g. {"siteDomain":"shop"}, and availability
        // checks send the same shape.
        return retrofitMasterServerApis.activateWebsiteDomain(JsonObject().apply {
            addProperty("siteDomain", siteDomain)
        }).unwrapResponse()
    }

    override fun observeWebsiteConfiguration(): Flow<StoreWebsiteConfig> {
        // Read once per call, so a flow already returned keeps filtering by the language that was
        // current at that time.
        val locale = localeManager.language
        // Case-insensitive match, so a stored locale of EN still matches en.
        val query = boxStoreWebsiteConfig.queryBuilder().equal(
            StoreWebsiteConfig_.locale,
            locale,
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build()

        // An empty result emits nothing until a config for the locale is cached, and with several
        // matches only the first is emitted.
        return boxStoreWebsiteConfig.observableFlow(query, dispatchers.io).mapNotNull { list ->
            list.firstOrNull()
        }
    }

    override suspend fun websiteDomainAvailability(siteDomain: String): WebsiteDomainResponse {
        return retrofitMasterServerApis.checkWebsiteDomainAvailability(JsonObject().apply {
            addProperty("siteDomain", siteDomain)
        }).unwrapResponse()
    }

    override suspend fun suggestedWebsiteDomains(): WebsiteDomainSuggestionsResponse {
        // Sends an empty JSON object, {}, as the body.
        return retrofitMasterServerApis.suggestWebsiteDomain(JsonObject()).unwrapResponse()
    }

}
