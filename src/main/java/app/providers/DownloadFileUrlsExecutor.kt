package app.providers

import app.data.remote.OmsService
import app.interactor.ResultInteractor2
import com.alveza.mhcpanel.data.models.request.RequestDownloadFileUrls

/**
 * Passes the request straight to downloadFileUrls; the untyped Any? result goes back to the
 * caller.
 */
class DownloadFileUrlsExecutor(
    private val fenroLixRepository: OmsService,
) : ResultInteractor2<RequestDownloadFileUrls, Any?>() {

    override suspend fun execute(params: RequestDownloadFileUrls) =
        fenroLixRepository.downloadFileUrls(params)

}
