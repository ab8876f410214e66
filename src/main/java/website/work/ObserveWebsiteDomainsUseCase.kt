/*
 * Exposes the repository's website configuration as a Flow. The import aliases StoreWebsiteConfig
 * as WebsiteUrlValidationResponse, so the emitted values are that config entity, and no dispatcher
 * is applied here.
 */
package website.work

import javax.inject.Inject
import app.interactor.SubjectInteractor
import app.website.WebsiteRepository
import com.alveza.mhcpanel.data.models.entities.website.StoreWebsiteConfig as WebsiteUrlValidationResponse
import kotlinx.coroutines.flow.Flow

class ObserveWebsiteDomainsUseCase @Inject constructor(
    private val websiteRepository: WebsiteRepository
) :
    SubjectInteractor<Unit, WebsiteUrlValidationResponse>() {
    override fun createFlow(params: Unit): Flow<WebsiteUrlValidationResponse> {
        return websiteRepository.observeWebsiteConfiguration()
    }

}
