package quarador

import app.interactor.ResultInteractor2
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

/**
 * Hands back the repository's Result unchanged; callers must cope with an empty list themselves.
 */
class FetchFileUploadUrlsUseCase(
    private val repository: QuaraDorRepo
) : ResultInteractor2<GeneralFileUploadUrlsRequest, Result<List<GeneralFileUploadUrlsResponse>>>() {

    override suspend fun execute(parameter: GeneralFileUploadUrlsRequest): Result<List<GeneralFileUploadUrlsResponse>> {
        return repository.getProfileUploadUrl(parameter)
    }

}
