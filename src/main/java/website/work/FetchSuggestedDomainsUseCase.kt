/*
 * Fetches suggested website domains from WebsiteRepository with no input. It returns the
 * WebsiteDomainSuggestionsResponse, aliased here as WebsiteUrlSuggestionResponse. Its Unit
 * parameter means callers trigger it without arguments.
 */
package website.work

import app.dispatchers.AppCoroutineDispatchers
import javax.inject.Inject
import app.interactor.InvokeResultInteractor
import app.website.WebsiteRepository
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainSuggestionsResponse as WebsiteUrlSuggestionResponse
import kotlinx.coroutines.withContext

class FetchSuggestedDomainsUseCase @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val websiteRepository: WebsiteRepository
) :
    InvokeResultInteractor<Unit, WebsiteUrlSuggestionResponse>() {
    /**
     * Takes no input; repository suggestions are fetched inside withContext with the IO dispatcher and
     * returned unchanged.
     */
    override suspend fun execute(parameters: Unit): WebsiteUrlSuggestionResponse {
        // The caller stays suspended until the suggestions arrive and then resumes on its own
        // context. A failure in the repository call propagates out of execute.
        return withContext(dispatchers.ioDispatcher) {
            websiteRepository.suggestedWebsiteDomains()
        }
    }

}
