package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.interactor.ResultInteractor2
import com.alveza.mhcpanel.data.models.request.RequestDownloadFileUrls
import com.alveza.mhcpanel.data.models.response.oms.DownloadFileUrlsResponse

/**
 * Passes the request straight to downloadFileUrls; its response goes back to the caller.
 */
class DownloadFileUrlsExecutor @Inject constructor(
    private val fenroLixRepository: OmsService,
) : ResultInteractor2<RequestDownloadFileUrls, DownloadFileUrlsResponse>() {

    override suspend fun execute(params: RequestDownloadFileUrls) =
        fenroLixRepository.downloadFileUrls(params)

}
