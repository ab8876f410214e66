/*
 * Wraps the repository's getProfileUploadUrl call as a ResultInteractor2 that takes one
 * GeneralFileUploadUrlsRequest.
 */
package quarador

import app.interactor.ResultInteractor2
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

/**
 * Hands back the repository's upload urls unchanged.
 */
class FetchFileUploadUrlsUseCase(
    private val repository: QuaraDorRepo
) : ResultInteractor2<GeneralFileUploadUrlsRequest, GeneralFileUploadUrlsResponse>() {

    /**
     * Any exception from the repository leaves execute unhandled, and it is up to the base class
     * to turn it into a result.
     */
    override suspend fun execute(parameter: GeneralFileUploadUrlsRequest): GeneralFileUploadUrlsResponse {
        return repository.getProfileUploadUrl(parameter)
    }

}
