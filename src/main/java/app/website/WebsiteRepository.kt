/*
 * Declares the website operations: a live stream of the stored site configuration plus three
 * suspending domain calls for availability, suggestions and activation.
 */
package app.website

import com.alveza.mhcpanel.data.models.entities.website.StoreWebsiteConfig
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainResponse
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainSuggestionsResponse
import kotlinx.coroutines.flow.Flow

interface WebsiteRepository {

    /**
     * A Flow, so callers keep receiving updates.
     */
    fun observeWebsiteConfiguration(): Flow<StoreWebsiteConfig>

    suspend fun websiteDomainAvailability(siteDomain: String): WebsiteDomainResponse

    suspend fun suggestedWebsiteDomains(): WebsiteDomainSuggestionsResponse

    suspend fun activateWebsiteDomain(siteDomain: String): WebsiteDomainResponse

}
