package website.work

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.website.WebsiteRepository
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainResponse as WebsiteUrlValidationResponse
import kotlinx.coroutines.withContext

class ActivateWebsiteDomainUseCase @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val websiteRepository: WebsiteRepository
) : InvokeResultInteractor<String, WebsiteUrlValidationResponse>() {
    /**
     * The domain string goes unchanged to the repository; the call runs inside withContext with the IO
     * dispatcher.
     */
    override suspend fun execute(parameters: String): WebsiteUrlValidationResponse {
        return withContext(dispatchers.ioDispatcher) {
            websiteRepository.activateWebsiteDomain(parameters)
        }
    }

}
