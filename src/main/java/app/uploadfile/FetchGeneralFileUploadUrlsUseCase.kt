/*
 * Fetches upload URLs for a batch of file requests, calling the repository once per request. The
 * IO dispatcher is passed to SuspendUseCase.
 */
package app.uploadfile

import javax.inject.Inject
import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

class FetchGeneralFileUploadUrlsUseCase @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val agentRepository: PanelRepository,
) : SuspendUseCase<List<GeneralFileUploadUrlsRequest>, List<GeneralFileUploadUrlsResponse>>(
    appCoroutineDispatchers.ioDispatcher,
) {
    /**
     * Requests run one at a time in list order, and results keep that order. An empty list returns
     * empty without any call, and the first thrown error stops the rest.
     */
    override suspend fun execute(param: List<GeneralFileUploadUrlsRequest>): List<GeneralFileUploadUrlsResponse> =
        param.map { agentRepository.getFileUploadUrls(it) }
}
