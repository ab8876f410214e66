/*
 * Checks whether a domain string is available by querying WebsiteRepository. It returns the
 * WebsiteDomainResponse, imported here under the alias WebsiteUrlValidationResponse. As an
 * InvokeResultInteractor with a String input, it gets the domain as its only parameter.
 */
package website.work

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.website.WebsiteRepository
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainResponse as WebsiteUrlValidationResponse
import kotlinx.coroutines.withContext

class CheckWebsiteDomainUseCase @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val websiteRepository: WebsiteRepository
) :
    InvokeResultInteractor<String, WebsiteUrlValidationResponse>() {
    /**
     * Checks availability of the given domain inside withContext with the IO dispatcher; the response
     * passes through unchanged.
     */
    override suspend fun execute(parameters: String): WebsiteUrlValidationResponse {
        // withContext suspends the caller until the repository returns and then resumes it on its
        // original context. Any exception from the repository propagates out of execute.
        return withContext(dispatchers.ioDispatcher) {
            websiteRepository.websiteDomainAvailability(parameters)
        }
    }

}
